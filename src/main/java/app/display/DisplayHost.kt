package app.display

/** Where a screen part shows its messages: the host of the screen's snackbars. */
typealias DisplayHost = androidx.compose.material3.SnackbarHostState
