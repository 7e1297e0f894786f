// Stand-in for androidx.core's private WindowInsetsControllerCompat implementation API 30 and above:
// it holds the real controller of the window.
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class Api30WindowController {
    public final WindowInsetsControllerCompat controller;

    public Api30WindowController(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
