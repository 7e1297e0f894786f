package metrics

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends one analytics event, with its parameters as text, to Firebase Analytics. */
object EventSender {
    fun send(event: String?, params: Map<*, *>?) {
        if (event == null) return
        val bundle = Bundle()
        params?.forEach { (key, value) -> if (key != null && value != null) bundle.putString(key.toString(), value.toString()) }
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context).logEvent(event, bundle)
    }
}
