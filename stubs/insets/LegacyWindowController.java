// Stand-in for androidx.core's private WindowInsetsControllerCompat implementation below API 30:
// it holds the real controller of the window.
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class LegacyWindowController {
    public final WindowInsetsControllerCompat controller;

    public LegacyWindowController(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
