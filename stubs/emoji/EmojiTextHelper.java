// Stand-in for appcompat's AppCompatEmojiEditTextHelper as the R8 bag app.dispatch.ResponseRouter
// reads it: impl, the emoji2 edit-text helper of the view (private there).
package emoji;

import android.widget.EditText;

import text.EmojiSupport;

public final class EmojiTextHelper {
    public final EmojiSupport impl;

    public EmojiTextHelper(EditText editText) {
        this.impl = new EmojiSupport(editText);
    }
}
