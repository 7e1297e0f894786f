/*
 * Collects states from a flow in one of two modes fixed at construction: genre states or payment
 * states. In both modes, an idle state calls onComplete and an error state shows a short snackbar
 * built from its throwable and resources. Any other state is ignored.
 */
package app.genre.ui

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import app.genres.GenresErrorState
import app.genres.GenresIdleState
import app.genres.GenresUiState
import app.language.PaymentError
import app.language.PaymentIdle
import app.language.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollector private constructor(
    val kind: Int,
    val snackbarHost: SnackbarHostState,
    val resources: Resources,
    val onComplete: () -> Unit
) : FlowCollector<Any?> {

    /**
     * Putting the snackbar host first selects kind 1, which handles payment states.
     */
    constructor(snackbarHost: SnackbarHostState, resources: Resources, onComplete: () -> Unit) :
        this(1, snackbarHost, resources, onComplete)

    /**
     * Putting onComplete first selects kind 0, which handles genre states.
     */
    constructor(onComplete: () -> Unit, resources: Resources, snackbarHost: SnackbarHostState) :
        this(0, snackbarHost, resources, onComplete)

    /**
     * showSnackbar suspends until the snackbar is dismissed, so emit does not return, and no
     * further value is taken, while an error message is on screen.
     */
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                // A value of any other type fails this cast with a ClassCastException.
                val state = value as GenresUiState
                if (state is GenresIdleState) {
                    onComplete()
                } else if (state is GenresErrorState) {
                    val throwable = state.throwable
                    snackbarHost.showSnackbar(
                        app.core.ErrorMessages.S0(
                            throwable,
                            resources
                        ).message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
            else -> {
                val state = value as PaymentState
                if (state is PaymentError) {
                    val throwable = state.throwable
                    snackbarHost.showSnackbar(
                        app.core.ErrorMessages.S0(
                            throwable,
                            resources
                        ).message,
                        duration = SnackbarDuration.Short
                    )
                } else if (state is PaymentIdle) {
                    onComplete()
                }
            }
        }
    }
}
