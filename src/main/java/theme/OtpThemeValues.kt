package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Styles of the login and code screens (their error texts, subtitles and main buttons). */
val buttonBackgroundColor: Color = app.theme.ButtonColors.backgroundColor

val errorTextStyle: TextStyle = app.theme.BodyTextStyles.bodyStyle.copy(color = app.theme.ButtonColors.tintColor)

val subtitleTextStyle: TextStyle = app.theme.TitleTextStyles.subtitleStyle
