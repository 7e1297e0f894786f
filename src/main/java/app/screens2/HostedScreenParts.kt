@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.screens2

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.ErrorMessages
import app.hitter.flow.FlowViewModel
import app.hitter.flow.requestOtp
import app.hitter.ui.ErrorEvent
import app.hitter.ui.IdleState
import app.hitter.ui.SuccessEvent
import app.phoneformat.PhoneMaskFormatter
import app.playlist2.RenamePlaylistViewModel
import app.theme.AppColors
import app.theme.BodyTextStyles
import app.theme.TitleTextStyles
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.music.R
import org.koin.core.parameter.ParametersHolder

// ---- the login screen's and the rename dialog's shorter names ----

/** The login state in which a code request runs. */
typealias ActiveLoginState = app.hitter.ui.LoadingState

/** A callback with one argument (navigation). */
typealias ValueCallback = (Any?) -> Unit

/** A callback without arguments. */
typealias DeferredValue = () -> Unit

/** The Koin scope the composition provides. */
typealias DiScope = org.koin.core.scope.Scope

/** Koin's scope as a composition local. */
val LocalDiScope = rl.a_2.b

fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = x3.a_2.a(composer)

fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = e6.a_2.o0(owner, composer)

/** Koin's view-model resolution from a store (no qualifier). */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun resolveViewModel(
    viewModelClass: KClass<out androidx.lifecycle.ViewModel>, store: ViewModelStore, key: String?, extras: CreationExtras,
    scope: DiScope, parameters: (() -> ParametersHolder)?,
): androidx.lifecycle.ViewModel = org.koin.viewmodel.resolveViewModel(viewModelClass, store, key, extras, null, scope, parameters)

/** The login form's submit: requests a code for the typed phone ([kind] 0). */
class ViewModelLambda(private val kind: Int, private val viewModel: FlowViewModel) : (String) -> Unit {
    override fun invoke(phone: String) = viewModel.requestOtp(phone)
}

/** Returns the login screen to its idle state (the error's retry, [kind] 13). */
class ViewModelActionLambda(private val kind: Int, private val viewModel: FlowViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.stateFlow.value = IdleState
    }
}

/** Reports the login screen view to analytics once it is shown. */
class LoginEffectLambda(completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.analytics.AnalyticsReporter.instance.logEventWithParams("screen_view", mapOf("screen_name" to "Login"))
    }
}

/**
 * The login screen's event handling: a sent code moves on (onBackPressed gets the event's code),
 * an error is shown in the snackbar host, whose retry returns the screen to idle (hostAppState).
 */
class HostedEffectLambda(
    private val viewModel: FlowViewModel,
    private val hostAppState: () -> Unit,
    private val onBackPressed: ValueCallback,
    private val deadKeyState: SnackbarHostState,
    private val context: Resources,
    changedFlags: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlowReadOnly.collect { event ->
            when (event) {
                is SuccessEvent -> onBackPressed(event.code)
                is ErrorEvent -> {
                    val shown = deadKeyState.showSnackbar(
                        ErrorMessages.S0(event.exception, context).message, context.getString(R.string.action_retry),
                    )
                    if (shown == SnackbarResult.ActionPerformed) hostAppState()
                }
            }
        }
    }
}

/**
 * The login form (compiled form; LoginForm is the composable): the phone number (digits after +7, shown through the phone mask), the code
 * request button (a progress indicator while a request runs) and the help link.
 */
fun ConditionalEffect(isLoading: Boolean, onHelp: ValueCallback, onSubmit: (String) -> Unit, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { LoginForm(isLoading, onHelp, onSubmit) }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun LoginForm(isLoading: Boolean, onHelp: ValueCallback, onSubmit: (String) -> Unit) {
    var phone by rememberSaveable { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.input_phone), style = TitleTextStyles.subtitleStyle, color = AppColors.text)
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = phone,
            onValueChange = { typed -> phone = typed.filter { it.isDigit() }.take(10) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = remember { PhoneMaskFormatter() },
            enabled = !isLoading,
        )
        Spacer(Modifier.height(16.dp))
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(48.dp), color = AppColors.indicator)
        } else {
            KitButton(Modifier.fillMaxWidth(), stringResource(R.string.button_get_code), theme.buttonBackgroundColor, AppColors.buttonContent) {
                if (phone.length == 10) onSubmit(phone)
            }
        }
        TextButton(onClick = { onHelp(null) }) { Text(stringResource(R.string.title_help), style = BodyTextStyles.bodyStyle) }
    }
}

/** LaunchedEffect(key) { block } in its compiled form. */
fun LaunchedEffectLambda(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer, changed: Int) {
    val effect: @Composable () -> Unit = { LaunchedEffect(key) { block(this) } }
    (effect as (Composer, Int) -> Unit).invoke(composer, 0)
}

// ---- the rename dialog's states ----

/** An error as the dialog shows it: its text, and whether the action may be tried again. */
class ExceptionResource(val message: String, val canRepeatAction: Boolean)

fun Throwable.toExceptionResource(resources: Resources): ExceptionResource =
    ExceptionResource(ErrorMessages.S0(this, resources).message, (this as? HitterException)?.retryable ?: true)

/** A placeholder's button: a retry. */
class PlaceholderAction(val onClick: () -> Unit)

fun rememberPlaceholderButton(onClick: () -> Unit, composer: Composer): PlaceholderAction {
    composer.startReplaceableGroup(1157296644)
    val changed = composer.changed(onClick)
    var remembered = composer.rememberedValue()
    if (changed || remembered === Composer.Empty) {
        remembered = PlaceholderAction(onClick)
        composer.updateRememberedValue(remembered)
    }
    composer.endReplaceableGroup()
    return remembered as PlaceholderAction
}

/** Tries the rename again with the last name ([kind] 10). */
class RetryLambda(private val viewModel: RenamePlaylistViewModel, private val kind: Int, private val name: androidx.compose.runtime.MutableState<String>) : () -> Unit {
    override fun invoke() = viewModel.renamePlaylist(name.value)
}

/** An error placeholder: icon, message and an optional retry button (compiled form). */
fun ErrorPlaceholder(modifier: Modifier, icon: Painter, message: String, button: PlaceholderAction?, composer: Composer, changed: Int, defaults: Int) {
    val block: @Composable () -> Unit = {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, null, Modifier.size(48.dp), tint = AppColors.iconSecondary)
            Spacer(Modifier.height(12.dp))
            Text(message, style = BodyTextStyles.bodyStyle, textAlign = TextAlign.Center)
            if (button != null) {
                Spacer(Modifier.height(12.dp))
                Button(onClick = button.onClick) { Text(stringResource(R.string.action_retry)) }
            }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Runs the callback once the dialog's work is done ([kind] 21: the renamed playlist closes the dialog). */
class ValueLambda(private val kind: Int, private val onDone: DeferredValue, composer: Composer) : () -> Unit {
    override fun invoke() = onDone()
}

/** Runs the callback once, when it enters the composition. */
fun DismissEffect(callback: DeferredValue, composer: Composer) {
    LaunchedEffectLambda(callback, { callback() }, composer, 0)
}
