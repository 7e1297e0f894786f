package app.ui

/** The track screen's own state; what it shows comes from the view model's flows. */
class TrackScreenState
