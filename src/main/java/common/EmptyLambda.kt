package common

/** The action that does nothing (a track menu opened with no friends mode). */
object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
