/*
 * Collects values for the player observers, and condition decides how each one is handled. With
 * condition 1 a value is treated as Unit and only refreshes the like flag for the current
 * metadata. With any other condition it is treated as a Boolean and updates either skip-next and
 * repeat or shuffle.
 */
package app.player

import app.notification.toTrack
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateUpdater : FlowCollector<Any?> {
    /**
     * The cast fails at runtime if the flow's value type does not match the condition.
     */
    override suspend fun emit(value: Any?) = if (condition == 1) emitState(value as Unit) else updateFlags(value as Boolean)

    suspend fun emitState(unit: Unit) {
        // With no metadata there is nothing to look up, so the state is left as it is.
        val metadata = v.metadataState.value ?: return

        val track = metadata.toTrack()

        val current = v.playerState.value

        val controls = current.controls

        val isLiked = v.flagSource.receive(track)

        v.uiState.value = current.copy(
          controls = controls.copy(isLikePressed = isLiked)
        )


    }

    private fun updateFlags(updated: Boolean) {
        val current = v.playerState.value

        val controls = current.controls

        // Condition 0 means true disables skip-next and clears repeat (false leaves repeat as it
        // is); any other non-1 condition sets shuffle.
        if(0 == condition) {
            v.uiState.value = current.copy(
                controls = controls.copy(
                    isSkipNextButtonEnabled = updated.not(),
                    isRepeatPressed = controls.isRepeatPressed && updated.not()
                )
            )
        }
        else {
            v.uiState.value = current.copy(
                controls = controls.copy(isShufflePressed = updated)
            )
        }
    }

    private val v: PlayerViewModel

    constructor(
        v: PlayerViewModel,
        condition: kotlin.Int
    ) {
        this.condition = condition

        this.v = v
    }

    /**
     * Set once at construction. observeMediaState passes 0 and observeQueue passes 1.
     */
    private val condition: kotlin.Int
}
