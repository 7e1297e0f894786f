package settings

/** The app's settings store: the Gson-backed preferences store of the settings module. */
typealias SettingsStore = preferences.PreferencesStore
