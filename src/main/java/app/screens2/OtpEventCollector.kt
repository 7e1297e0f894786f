/*
 * Collects a shared stream of resend events indefinitely, passing each one to a new
 * OtpEventProcessor built from the snackbar host, resources and the four navigation callbacks.
 */
package app.screens2

import android.util.Log
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import app.hitter.ui.ResendEvent as OtpEvent

class OtpEventCollector(
    private val eventFlow: SharedFlow<OtpEvent>,
    private val snackbarHostState: SnackbarHostState,
    private val resources: android.content.res.Resources,
    private val onBack: () -> Unit,
    private val onGenres: () -> Unit,
    private val onFinish: () -> Unit,
    private val onError: () -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Nothing {
        Log.d("debug", "OtpScreen.EventProcessing")
        // Collecting a SharedFlow never completes normally, which is why invoke returns Nothing;
        // it ends only when the calling coroutine is cancelled.
        eventFlow.collect(
            OtpEventProcessor(
                snackbarHostState = snackbarHostState,
                resources = resources,
                onBack = onBack,
                onGenresOnboard = onGenres,
                onFinish = onFinish,
                onError = onError
            )
        )
    }
}
