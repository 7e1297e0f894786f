package ui.actions

import androidx.activity.OnBackPressedDispatcher
import app.model.Track
import app.player.MediaViewModel
import app.playlist.ui.PlaylistsViewModel
import org.koin.core.parameter.ParametersHolder as KoinParams

/*
 * Left out of the build (see left-out.txt): DispatchTask's kinds that nothing in the project creates,
 * moved here with their lines unchanged. They name types and members that exist nowhere in the
 * project or are library internals: SingleFactory/FactoryContext (a copy of Koin's single-instance
 * creation), PlaybackSource, PlaylistsViewModel.removePlaylists, MediaViewModel.setExpanded, and a
 * KoinScope with a paramsState (invoke's last branch).
 */
internal fun DispatchTask.dispatchLeftOut(receiver: Any?, kind: Int, argument: Any?): Any? {
    when (kind) {
            26 -> {
                val ctxFactory = receiver as SingleFactory
                val input = argument as FactoryContext
                // Creates only on the first call; later calls keep the existing instance even when
                // the input differs.
                if (ctxFactory.instance == null) ctxFactory.instance = ctxFactory.create(input)
            }

            18 -> {
                // Track comes first and source second; consumers reading the parameters by
                // position depend on this order.
                return KoinParams(arrayOf<Any?>(receiver as Track, argument as PlaybackSource).toMutableList())
            }

            17 -> {
                val overviewViewModel = receiver as PlaylistsViewModel
                val deleteInvocation = argument as kotlin.jvm.functions.Function0<Unit>
                // The removal is requested before the callback runs.
                overviewViewModel.removePlaylists()
                deleteInvocation()
            }

            7 -> {
                val dispatcher = receiver as OnBackPressedDispatcher
                val startTask = argument as MediaViewModel
                dispatcher.onBackPressed()
                // Collapses the media view after the back press is dispatched.
                startTask.setExpanded(false)
            }

            else -> {
                            val sid = receiver as KoinScope
                            sid.paramsState.value = argument as KoinParams?
            }
    }
    return Unit
}
