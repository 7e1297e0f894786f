package app.textfield

import android.content.res.Resources

/**
 * Kind 1 (the else branch) of StateFlowCollector as the first commit has it, moved here from
 * StateFlowCollector.kt with its lines unchanged and left out of the build (build-excludes.txt).
 * It switches over the outputs wk.k_2 and its subclasses wk.g_2, wk.h_2 (an error in field a),
 * wk.i_2 and wk.j_2, which exist nowhere in the project or its libraries. The paywall's
 * app.language.ContentState has four subclasses too (ContentError, ContentEmpty, ContentIdle,
 * LoadingContent), but ContentError's field is e, not a, and which of LoadingContent and
 * ContentIdle sets which of the two Boolean states can't be told: its one creator,
 * app.compose.constraints.SubscriptionCoroutine, is left out too and nothing creates it.
 */

            else -> {
                val navigationPipelineOutput = value as wk.k_2
                if (navigationPipelineOutput is wk.h_2) {
                    val snackbarHost = first as d0.e2_2
                    val error = navigationPipelineOutput.a
                    val resources = second as Resources
                    val snackbarModel = kotlin.jvm.internal.k_2.S0(error, resources)
                    // COROUTINE_SUSPENDED is passed back unchanged, so the collector suspends
                    // until the snackbar call resumes it.
                    val shown = d0.e2_2.b(snackbarHost, snackbarModel.a, d0.w1_2.Short, continuation, 2)
                    if (shown === COROUTINE_SUSPENDED) {
                        return shown
                    }
                    return Unit
                }
                // wk.g_2 sets the fourth state and wk.i_2 sets the fifth. wk.j_2 runs the third
                // callback, and any other output is ignored.
                val logOutput = navigationPipelineOutput is wk.g_2
                if (logOutput) {
                    (fourth as h0.h1_2<Boolean>).value = true
                } else {
                    if (navigationPipelineOutput is wk.i_2) {
                        (fifth as h0.h1_2<Boolean>).value = true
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
