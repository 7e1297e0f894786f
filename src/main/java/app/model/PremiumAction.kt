package app.model

/** The paywall's two buttons: buy the subscription in the store, or restore one already bought. */
enum class PremiumAction {
    PURCHASE,
    RESTORE,
}
