/*
 * Shows raw phone digits through a fixed mask, inserting the mask's literal characters between
 * them, while PhoneMaskOffsetMapping maps cursor offsets. The constructor records where the
 * literals sit, and filter walks the input and the mask in step, emitting literals at those
 * positions.
 */
package app.phoneformat;

import androidx.compose.ui.text.AnnotatedString;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import java.util.ArrayList;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import strings.StringUtils;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class PhoneMaskFormatter implements VisualTransformation {
    public final String mask;
    public final ArrayList literalPositions;

    public PhoneMaskFormatter() {
        String mask = "+7 (###) ###-##-##";

        this.mask = mask;
        // Keeps only the indices whose mask character is not '#', namely 0 to 3, 7, 8, 12 and 15
        // for this mask.
        IntProgression intProgression = StringUtils.indicesOf(mask);
        ArrayList list = new ArrayList();
        IntIterator iterator = intProgression.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            final boolean is = mask.charAt(((Number) next).intValue()) != '#';
            if (is) {
                list.add(next);
            }
        }
        this.literalPositions = list;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        ComposeUtilsKt.checkNotNullParameter2(text, "text");
        String str = "";
        int maskIndex = 0;
        int charIndex = 0;
        while (charIndex < text.length()) {
            char ch = text.charAt(charIndex);
            // Emits every literal at the current mask position before the next input char: input
            // 900 gives +7 (900, and ) is added only when a fourth char arrives. Past the mask's
            // end no literal matches, so extra chars are appended bare.
            while (literalPositions.contains(maskIndex)) {
                str = ComposeLayoutHelper.newStringBuilder(str).append(mask.charAt(maskIndex)).toString();
                maskIndex++;
            }
            str = str + ch;
            charIndex++;
            maskIndex++;
        }
        return new TransformedText(new AnnotatedString(str, java.util.Collections.emptyList(), java.util.Collections.emptyList()), new PhoneMaskOffsetMapping(this));
    }
}
