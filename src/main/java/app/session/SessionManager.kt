package app.session

import app.config.TokenProvider
import app.prefs.PreferenceStore

/** The session over the stored preferences and token (HitterDefinitions 4); the build kept only its constructor. */
class SessionManager(val preferences: PreferenceStore, val tokenProvider: TokenProvider)
