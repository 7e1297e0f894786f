// Stand-in for a minified library bag: navigation-compose's private SaveableStateHolder
// .SaveableStateProvider(content), the saveable state of a back stack entry kept in the holder under
// the id that an entry-scoped view model holds (removed when the entry's view models are cleared).
@file:Suppress("UNCHECKED_CAST")

package providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.ref.WeakReference
import java.util.UUID

object CollectionThrows {
    @JvmStatic
    fun saveableStateProvider(holder: SaveableStateHolder, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            val viewModel = viewModel<EntryIdViewModel>()
            viewModel.holderRef = WeakReference(holder)
            holder.SaveableStateProvider(viewModel.id, content as @Composable () -> Unit)
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The id under which an entry's saveable state is kept; clearing the entry's view models drops it. */
class EntryIdViewModel(handle: SavedStateHandle) : ViewModel() {
    val id: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }
    var holderRef: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        super.onCleared()
        holderRef?.get()?.removeState(id)
        holderRef?.clear()
    }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
