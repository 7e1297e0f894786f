/*
 * Maps cursor offsets between raw digits and the masked text of the PhoneMaskFormatter it was
 * built with; both directions count '#' placeholders in that formatter's mask.
 */
package app.phoneformat;

import app.ui4.ComposeUtilsKt;
import strings.StringSlices;
import androidx.compose.ui.text.input.OffsetMapping;

public final class PhoneMaskOffsetMapping implements OffsetMapping {
    public final PhoneMaskFormatter formatter;

    public PhoneMaskOffsetMapping(PhoneMaskFormatter formatter) {
        this.formatter = formatter;
    }

    // The original offset is the number of mask placeholders in the first `offset` characters.
    @Override
    public final int transformedToOriginal(int offset) {
        String mask = formatter.mask;
        // A negative offset counts as its absolute value; offset 7 takes +7 (### and yields 3.
        CharSequence sequence = StringSlices.prefix(Math.abs(offset), mask);
        int count = 0;
        for (int someInt = 0; someInt < sequence.length(); someInt++) {
            final boolean is = sequence.charAt(someInt) == '#';
            if (is) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final int originalToTransformed(int offset) {
        int coercedOffset = Math.abs(offset);
        if (coercedOffset == 0) return 0;
        String mask = formatter.mask;
        int s = mask.length();
        int maskSharpIndex = 0;
        for (int index = 0; index < s; index++) {
            if (mask.charAt(index) == '#') {
                maskSharpIndex++;}
            // Stops at the index of the offset-th placeholder: offset 3 stops at index 6, cuts the
            // mask to 6 chars and returns 7, the length of +7 (900.
            if (!(maskSharpIndex < coercedOffset)) {
                mask = mask.substring(0, index);
                ComposeUtilsKt.checkNotNullMustNotBeNull(mask, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                break;
            }
        }
        // If offset exceeds the 10 placeholders, the loop never cuts, so the result is the full
        // mask length plus one, 19.
        return mask.length() + 1;
    }
}
