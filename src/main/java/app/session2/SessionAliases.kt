package app.session2

import app.viewstate.ViewResult

/** The result of the first-entry check at app start. */
typealias FirstEntryState = SessionState

/** A step of a session flow: loading, then the T or the error. */
typealias SessionResult<T> = ViewResult
