package theme

/** The app's spacing unit (dp): the padding of cells and the size of their icons. */
object HitterDimens {
    const val spacing: Float = 24f
}
