package app.status

/**
 * Whether this version of the app may still be used: INITIAL until the first session check ends,
 * NEED_UPDATE when the server asks for a newer version.
 */
enum class UpdateStatus {
    INITIAL,
    UP_TO_DATE,
    NEED_UPDATE,
}
