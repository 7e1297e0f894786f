package theme

/** Text styles of list cells. */
object CellTextStyles {
    @JvmField val body = app.theme.BodyTextStyles.bodyStyle
}
