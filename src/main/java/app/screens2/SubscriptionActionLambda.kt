/*
 * Passes a string to handler when invoked, choosing it by kind. Kind 0 takes the label of the
 * SubscriptionItem returned by provider. Kind 1 calls provider only for its effect and passes a
 * fixed store link.
 */
package app.screens2

class SubscriptionActionLambda : Function0<Unit> {
    val kind: Int
    val provider: Function0<Any?>
    val handler: Function1<String, Unit>

    /**
     * Argument order sets the kind: provider first gives 1, handler first gives 0.
     */
    constructor(
        provider: Function0<Any?>,
        handler: Function1<String, Unit>,
    ) {
        this.kind = 1
        this.provider = provider
        this.handler = handler
    }

    constructor(
        handler: Function1<String, Unit>,
        provider: Function0<Any?>,
    ) {
        this.kind = 0
        this.handler = handler
        this.provider = provider
    }

    fun run() {
        when (kind) {
            0 -> {
                // The cast throws if provider returns null or another type.
                val subscription = provider.invoke() as SubscriptionItem
                handler.invoke(subscription.label)
            }

            else -> {
                provider.invoke()
                handler.invoke("https://play.google.com/store/account/subscriptions")
            }
        }
    }

    override fun invoke() = run()
}
