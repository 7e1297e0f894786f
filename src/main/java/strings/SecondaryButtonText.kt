package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.brivarix.music.R

/** The text of a dialog's second (dismissing) button. */
@Composable
fun secondaryButtonText(): String = stringResource(R.string.action_cancel)
