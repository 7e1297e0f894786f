// Stand-in for appcompat's AppCompatDelegateImpl as its action-menu callback uses it
// (checkCloseActionMenu and getWindowCallback are package-private there): closing the action
// menu tells the window callback that the support action bar panel (108) closed.
package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class CompatDelegate {
    private final Window window;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public Window.Callback getWindowCallback() {
        return window.getCallback();
    }

    public void closeActionMenu(MenuBuilder menu) {
        Window.Callback callback = getWindowCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
