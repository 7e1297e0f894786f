package profilevm

/** The signed-in subscriber's profile store, under the name the premium activated screen gives it. */
typealias ProfileViewModel = app.playlist.events.ConnectivityMonitor
