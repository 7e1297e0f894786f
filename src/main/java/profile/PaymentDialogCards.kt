package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.model.PowerProvider

// The payment dialog's cards as its desugared body calls them (explicit Composer), handed on to
// the profile screen's composables.

fun PaymentDialogCard(
    modifier: Modifier, icon: Painter, tint: Color, method: PowerProvider, title: String, description: String,
    composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = { app.ui4.PaymentDialogCard(modifier, icon, tint, method, title, description) }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}

fun PaymentTimingDialogCard(modifier: Modifier, time: Long, isOverdue: Boolean, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { app.ui4.PaymentTimingDialogCard(modifier, time, isOverdue) }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
