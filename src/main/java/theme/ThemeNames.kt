package theme

/** The theme objects of app.theme under the package name that some screens import them from. */
typealias AccentColors = app.theme.AccentColors
typealias AppColors = app.theme.AppColors
typealias BodyTextStyles = app.theme.BodyTextStyles
typealias ButtonTextStyles = app.theme.ButtonTextStyles
typealias DividerColors = app.theme.DividerColors
typealias TextColors = app.theme.TextColors
typealias ThemeColors = app.theme.ThemeColors

/** The shape of a bottom sheet. */
typealias SheetShape = androidx.compose.ui.graphics.Shape

/** The text styles of app.theme under the name the profile's labels import. */
typealias Typography = app.theme.BodyTextStyles

/** The profile's label colour, packed as the desugared labels pass it. */
object Palette {
    @JvmField val labelColor: Long = app.theme.TextColors.secondary.value.toLong()
}
