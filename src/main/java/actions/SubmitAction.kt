package actions

import androidx.compose.runtime.MutableState
import app.model.Track

/**
 * The Create button of the new-playlist form: marks the form as submitting (which disables the
 * button) and hands the typed name and the track on to onCreate.
 */
class SubmitAction(
    private val onCreate: Function2<*, *, *>,
    private val track: Track,
    private val submitting: MutableState<*>,
    private val name: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (submitting as MutableState<Boolean>).value = true
        (onCreate as (Any?, Track) -> Any?).invoke(name.value, track)
    }
}
