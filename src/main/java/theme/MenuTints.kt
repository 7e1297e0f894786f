package theme

import app.theme.ButtonColors

/** Tints of the add-to-playlist menu icon as packed colours: accent for premium users, dark otherwise. */
val selectedColor: Long = ButtonColors.selectedColor.value.toLong()

val backgroundColor: Long = ButtonColors.backgroundColor.value.toLong()
