package app.details

import androidx.compose.foundation.layout.PaddingValues

/**
 * The padding of a row in a rounded section: the first row gets the section's top padding, the
 * last its bottom padding, a lone row both, the others the default.
 */
fun insetsFor(isFirst: Boolean, isLast: Boolean): PaddingValues = when {
    isFirst && isLast -> uniformInsets
    isFirst -> listInsets
    isLast -> trailingInsets
    else -> defaultInsets
}
