package app.grid.screens

/** The gap between the cells of the album and artist grids, in dp. */
val gridSpacing: Float = 8f
