/*
 * Invoking it passes one Paywall link to consumer, chosen by variant: 0 sends
 * termsAndConditionsLink and any other value sends privacyPolicyLink, read from profile at the
 * moment of the call.
 */
package app.compose.constraints

import app.model.Paywall

class ProfileFieldAction(
    val consumer: (String) -> Unit,
    val profile: Paywall,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                when (variant) {
                    0 -> consumer(profile.termsAndConditionsLink)
                    else -> consumer(profile.privacyPolicyLink)
                }
            }
            else -> {
                when (variant) {
                    0 -> consumer(profile.termsAndConditionsLink)
                    else -> consumer(profile.privacyPolicyLink)
                }
            }
        }
    }
}
