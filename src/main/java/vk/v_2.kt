package vk

import app.compose.constraints.SubscriptionCardLambda
import app.model.Language
import app.model.PowerProvider

/** The restart lambda of Profile (app/ui4/ComposeUtilsKt.kt): SubscriptionCardLambda, which restarts it with the same arguments. */
@Suppress("UNCHECKED_CAST")
fun v_2(
    topPadding: Float, phone: String, hasSubscription: Boolean, language: Language, subscription: PowerProvider, description: String,
    nextWriteOffDate: Long?, isPaymentOverdue: Boolean, isPremium: Boolean, onDisableSubscription: () -> Any?,
    onSubscriptionClick: (Any?) -> Any?, onLinkClick: (Any?) -> Any?, onLanguageClick: () -> Any?, onHelpClick: () -> Any?,
    changed: Int, changed1: Int,
) = SubscriptionCardLambda(
    topPadding, phone, hasSubscription, language, subscription, description, nextWriteOffDate, isPaymentOverdue, isPremium,
    onDisableSubscription as () -> Unit, onSubscriptionClick as (String) -> Unit, onLinkClick as (String) -> Unit,
    onLanguageClick as () -> Unit, onHelpClick as () -> Unit, changed, changed1,
)
