package app.sync

import app.chart.DataStore
import app.playlist.events.EventDispatcher

// Playlist use cases that report their changes (ServiceFactory 17, 18 and 20); the build kept only
// their constructors, which the DI module calls.

class DataSyncer(val dataStore: DataStore, val dispatcher: EventDispatcher)

class DataStoreCache(val dataStore: DataStore, val dispatcher: EventDispatcher)

class DataCoordinator(val dataStore: DataStore, val dispatcher: EventDispatcher)
