@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The meaning of the five slots depends on kind. Kind 0 uses them for the input session. Other
 * kinds use them as snackbar host, resources, a callback and two Boolean states.
 */
class StateFlowCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Input is started only when the value is true and the field has focus. Every
                // other case calls q on the field state.
                if (value as Boolean && (first as FieldState).hasFocus()) {
                    val textInputService = second as androidx.compose.ui.text.input.TextInputService
                    TextFieldSessions.start(
                        textInputService, first as FieldState,
                        third as androidx.compose.ui.text.input.TextFieldValue, fourth as androidx.compose.ui.text.input.ImeOptions, fifth as androidx.compose.ui.text.input.OffsetMapping
                    )
                    return Unit
                }
                TextFieldSessions.end(first as FieldState)
                return Unit
            }
            else -> {
                val navigationPipelineOutput = value as wk.k_2
                if (navigationPipelineOutput is wk.h_2) {
                    val snackbarHost = first as androidx.compose.material3.SnackbarHostState
                    val error = navigationPipelineOutput.a
                    val resources = second as Resources
                    val snackbarModel = app.core.ErrorMessages.S0(error, resources)
                    // COROUTINE_SUSPENDED is passed back unchanged, so the collector suspends
                    // until the snackbar call resumes it.
                    snackbarHost.showSnackbar(snackbarModel.a, duration = androidx.compose.material3.SnackbarDuration.Short)
                    return Unit
                }
                // wk.g_2 sets the fourth state and wk.i_2 sets the fifth. wk.j_2 runs the third
                // callback, and any other output is ignored.
                val logOutput = navigationPipelineOutput is wk.g_2
                if (logOutput) {
                    (fourth as androidx.compose.runtime.MutableState<Boolean>).value = true
                } else {
                    if (navigationPipelineOutput is wk.i_2) {
                        (fifth as androidx.compose.runtime.MutableState<Boolean>).value = true
                        return Unit
                    }
                    if (!(navigationPipelineOutput is wk.j_2)) {
                        return Unit
                    }
                    val navigationPipelineBranch = third as Function0<*>
                    navigationPipelineBranch()
                }
                return Unit
            }
        }
    }
}
