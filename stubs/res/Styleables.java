// Stand-in for a made-up name of appcompat's R.styleable.AppCompatTextView as the minified build
// numbered it (index 14 is emojiCompatEnabled there; Debian's aapt numbers it 21): the styleable's
// first 14 attributes, in its sorted order, then emojiCompatEnabled.
package res;

import androidx.appcompat.R;

import java.util.Arrays;

public final class Styleables {
    public static final int[] TEXT_VIEW = textView();

    private Styleables() {
    }

    private static int[] textView() {
        int[] attrs = Arrays.copyOf(R.styleable.AppCompatTextView, 15);
        attrs[14] = R.styleable.AppCompatTextView[R.styleable.AppCompatTextView_emojiCompatEnabled];
        return attrs;
    }
}
