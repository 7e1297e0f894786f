package navigation

import app.albums.SetupLambda

/** Shared navigation option lambdas. */
object NavDefaults {
    /** popUpTo { inclusive = true }: the destination popped up to goes too. */
    @JvmField
    val DEFAULT: SetupLambda = SetupLambda.INSTANCE_10
}
