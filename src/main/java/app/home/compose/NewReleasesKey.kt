package app.home.compose

/** Key of the "new releases" item of the home list. */
object NewReleasesKey : () -> String {
    /**
     * A lazy list key must be unique among the items of the same list.
     */
    override fun invoke(): String = "newReleases"
}
