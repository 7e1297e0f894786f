package app.datastore

import app.chart.DataStore
import app.playlist.events.EventDispatcher

// Playlist use cases over the playlists' remote source (ServiceDefinition 9 to 14); the build kept
// only their constructors, which the DI module calls.

class DataStoreRepo(val dataStore: DataStore)

class DataStoreCache(val dataStore: DataStore)

class DataStoreWrapper(val dataStore: DataStore)

class DataStoreWithEvents(val dataStore: DataStore, val dispatcher: EventDispatcher)

class DataStoreSync(val dataStore: DataStore, val dispatcher: EventDispatcher)
