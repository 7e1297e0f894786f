/*
 * Hosts the Compose UI: onCreate lays the window out edge to edge, makes two window calls on API
 * 29 and up, then sets AppContent.
 */
package kz.brivarix.hitter

import app.analytics.AnalyticsReporter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.y1_2
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity as k_2
import org.koin.android.ext.android.inject

class AppActivity : k_2() {

    private val dependencyProvider: Any by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            y1_2.n(window)
            y1_2.v(window)
        }

        setContent {
            AppContent(this)
        }
    }

    /**
     * Only intents delivered to an already running instance are reported here; the launching
     * intent seen in onCreate is not.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AnalyticsReporter.reportAppOpened(intent)
    }
}
