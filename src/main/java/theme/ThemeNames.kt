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
