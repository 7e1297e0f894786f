/*
 * Holds the profile menu's language and its three click callbacks, and calls MenuLayout again with
 * them when invoked with a composer.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Language
import app.ui4.MenuLayout

/** Restart lambda of the profile's MenuLayout ([kind] 4). */
class v_2(
    private val language: Language,
    private val onLinkClick: (Any?) -> Any?,
    private val onLanguageClick: () -> Any?,
    private val onHelpClick: () -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored. The stored changed flags, with their lowest bit set, go
        // through updateChangedFlags.
        MenuLayout(language, onLinkClick, onLanguageClick, onHelpClick, composer, updateChangedFlags(changed or 1))
    }
}
