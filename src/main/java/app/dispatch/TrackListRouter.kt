package app.dispatch

import app.remote2.TrackListRemote

/** A likes use case (ServiceFactory 1); the build kept only its constructor. */
class TrackListRouter(val remote: TrackListRemote)
