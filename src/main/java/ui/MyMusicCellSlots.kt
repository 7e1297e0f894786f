package ui

/** Sizes of the My Music list cells: cell is a playlist cell's cover size in dp. */
object MyMusicCellSlots {
    @JvmField val cell: Int = 56
}
