package app.screens2

/** A subscription the user has, with [label], the link where it is managed. */
data class SubscriptionItem(val label: String)
