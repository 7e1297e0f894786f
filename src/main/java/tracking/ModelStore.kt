package tracking

/** Analytics event of a new user's first registration. */
interface ModelStore {
    fun logSignUp()
}
