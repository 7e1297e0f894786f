package app.buttons

/** A button of a dialog: its label and what it does besides closing the dialog. */
data class DialogButton(val text: String, val onClick: (() -> Unit)? = null)
