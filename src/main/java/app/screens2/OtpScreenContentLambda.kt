/*
 * Composable body whose layout is chosen by a fixed kind. For the code step it shows a centered
 * spinner while loading, or the code input with an optional error block and retry. Otherwise it
 * shows a balance-shortage message with a top-up button and a secondary button. Both branches
 * share the constructor callbacks, which are wired into the buttons and retry handlers.
 */
package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.ErrorView
import kz.brivarix.music.R
import app.hitter.ui.OtpCodeException as CodeFieldContent
import app.hitter.ui.OtpCodeLoading as CodeFieldLoading
import paywall.FillBalanceClick
import strings.secondaryButtonText
import theme.AppColors
import theme.buttonBackgroundColor
import theme.errorTextStyle
import theme.subtitleTextStyle

// kind 0 draws the code field for the given state, any other kind the not-enough-money dialog body
internal class OtpScreenContentLambda(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val onValue: (String) -> Unit,
) {

    /**
     * value is inspected only when kind is 0; the balance branch ignores it.
     */
    @Composable
    operator fun invoke(
        value: Any?
    ) {

        if (kind == 0) {
            // Only the loading and content types draw anything; null or any other value leaves
            // this area empty.
            when (value) {
                is CodeFieldLoading -> {
                    // fillMaxSize with center alignment keeps the 56 dp spinner in the middle of
                    // whatever space the caller gives.
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                        content = {
                            CircularProgressIndicator(
                                modifier = Modifier.size(56.dp),
                                color = AppColors.indicator
                            )
                        }
                    )
                }

                is CodeFieldContent -> {
                    // The input sits centered, with the error block directly beneath it when
                    // value.error is non-null; the 8 dp spacer appears only together with the
                    // error.
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            CodeInput(Modifier.wrapContentSize(), onAction, onValue)
                            value.error?.let { error ->
                                Spacer(Modifier.height(8.dp))
                                // The retry handler is remembered with both callbacks as keys, so
                                // the same OtpErrorRetry instance survives recompositions and is
                                // rebuilt only when either callback changes.
                                ErrorView(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    error = error,
                                    titleStyle = errorTextStyle,
                                    messageStyle = errorTextStyle,
                                    onRetry = remember(onValue, onAction) { OtpErrorRetry(onValue, onAction) }
                                )
                            }
                        }
                    )
                }


                else -> {}
            }
        }
        else
        {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
            ) {
                // The top-up link is resolved here, inside composition, because stringResource can
                // only be called from a composable; it is then handed to the click handler.
                val url = stringResource(id = R.string.url_add_balance)
                Text(
                    text = stringResource(id = R.string.subtitle_not_enough_balance),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.text,
                    textAlign = TextAlign.Center,
                    style = subtitleTextStyle
                )
                Spacer(Modifier.height(12.dp))
                // Keying remember on onValue, url and onAction recreates the FillBalanceClick only
                // when one of them changes, for example a locale switch that yields a different
                // url string.
                KitButton(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                    text = stringResource(id = R.string.button_fill_balance),
                    backgroundColor = buttonBackgroundColor,
                    contentColor = AppColors.buttonContent,
                    onClick = remember(onValue, url, onAction) { FillBalanceClick(onValue, url, onAction) }
                )
                Spacer(Modifier.height(12.dp))
                // The secondary button calls onAction directly, with no extra handler.
                KitButton(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                    text = secondaryButtonText(),
                    onClick = onAction
                )
            }

        }

    }

}
