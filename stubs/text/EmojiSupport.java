// Stand-in for the private helper of emoji2's EmojiEditTextHelper: each member hands on to the
// public EmojiEditTextHelper of the same view.
package text;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EmojiSupport {
    private final EmojiEditTextHelper helper;

    public EmojiSupport(EditText editText) {
        this.helper = new EmojiEditTextHelper(editText, false);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return helper.getKeyListener(keyListener);
    }
}
