package track

/** Sizes of the track menu's playlist cells: cell is a cell's cover size in dp. */
object TrackMenuCellSlots {
    @JvmField val cell: Int = 48
}

/** Whether the track menu's shimmers animate: always. */
object TrackShimmerProvider : () -> Boolean {
    override fun invoke(): Boolean = true
}
