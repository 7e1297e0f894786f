package app.ui4

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The helpers the screens call as ComposeUtils: the desugared restart flags, the view model
 * creation extras of a store owner and a blank-text test.
 */
object ComposeUtils {
    /** The changed flags a restarted composable passes on (same/different become uncertain). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The owner's default creation extras, which carry its SavedStateHandle arguments. */
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    @JvmStatic
    fun isNullOrBlankText(text: String?): Boolean = text.isNullOrBlank()

    /** getViewModelCoroutineScope, for Kotlin callers that name the class. */
    @JvmStatic
    fun getViewModelCoroutineScope(v: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = app.ui4.getViewModelCoroutineScope(v)

    /** collectAsState() of a StateFlow, desugared. */
    @JvmStatic
    fun <T> rememberStateFromValue(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> =
        app.ui4.collectAsState(flow, composer)

    /** TrackListPanelShimmer, desugared: default bits 1 modifier, 2..32 the flags (true). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TrackListPanelShimmerContent(
        modifier: androidx.compose.ui.Modifier?, showTitle: Boolean, showSubtitle: Boolean, showImage: Boolean,
        animationDuration: Boolean, animated: Boolean, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            app.ui4.TrackListPanelShimmer(
                if (default and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (default and 2 != 0) true else showTitle,
                if (default and 4 != 0) true else showSubtitle,
                if (default and 8 != 0) true else showImage,
                if (default and 16 != 0) true else animationDuration,
                if (default and 32 != 0) true else animated,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    // The actions come as the view model's function references (ViewModelActionRef, GenreChosenRef).

    /** The onboarding genres screen while its genres load. */
    @JvmStatic
    fun genresIdle(composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = { GenresIdleContent() }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The onboarding genres screen after a failed load: the error, and a retry. */
    @JvmStatic
    fun genresError(throwable: Throwable, onRetry: Any, composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            GenresRetryContent(throwable.message ?: androidx.compose.ui.res.stringResource(kz.brivarix.music.R.string.error_unexpected), onRetry as () -> Any?)
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The onboarding genres screen with the genres to like and the button that goes on. */
    @JvmStatic
    fun genresContent(
        genres: List<*>, selection: app.genres.OnboardGenresSelection, restGenresCount: Int, proceedAllowed: Boolean,
        onNext: Any, onChosen: Any, composer: Composer, changed: Int,
    ) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            GenresChoiceContent(genres as List<app.model.GenreContent>, selection, proceedAllowed, onNext as () -> Any?, onChosen as (app.model.GenreContent) -> Any?)
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The onboarding genres screen when there are no genres: a retry. */
    @JvmStatic
    fun genresEmpty(onRetry: Any, composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            GenresRetryContent(androidx.compose.ui.res.stringResource(kz.brivarix.music.R.string.genres_empty_title), onRetry as () -> Any?)
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
