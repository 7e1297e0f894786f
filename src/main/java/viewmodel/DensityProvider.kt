package viewmodel

import app.ui3.FeatureFlags
import app.ui3.FontFamilyResolver

class DensityProvider(
    val entryCount: Int,
    val entries: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // A count of zero returns entries as is; any other count wraps its density.
        if (this.entryCount != 0) {
            // density is lateinit; reading it before it is set throws.
            val density = (this.entries as FeatureFlags).density
            return FontFamilyResolver(density)
        }
        return this.entries
    }
}
