package settings

/** The app's settings store as its users see it (bound to the one [SettingsStore] in Koin). */
interface SettingsStoreApi
