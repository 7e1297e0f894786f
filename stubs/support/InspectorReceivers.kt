// Stands in for a minified library helper: the null check Kotlin emits for the receiver of an
// extension lambda (Intrinsics.checkNotNullParameter(receiver, "$this$null")).
package support

object InspectorReceivers {
    @JvmStatic fun requireReceiver(receiver: Any?) {
        if (receiver == null) throw NullPointerException("Parameter specified as non-null is null: parameter \$this\$null")
    }
}
