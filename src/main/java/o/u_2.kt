package o

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Language
import app.theme.BodyTextStyles
import app.theme.TextColors

/** The profile menu's language row trailing part ([kind] 10): the code of the interface language. */
class u_2(@Suppress("unused") private val kind: Int, private val language: Language) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Text(language.code.uppercase(), color = TextColors.secondary, style = BodyTextStyles.regular)
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
