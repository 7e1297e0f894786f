// Stand-in for ExoPlayer's PsDurationReader.readScrValueFromPack (its class is package-private):
// reads the 33-bit system clock reference of an MPEG-2 pack header at the buffer's position without
// moving it; C.TIME_UNSET when fewer than 9 bytes are left or a marker bit is wrong.
package app.extractor.mpeg;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ScrReader {
    private ScrReader() {
    }

    public static long readScr(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] b = new byte[9];
        int position = buffer.getPosition();
        buffer.readBytes(b, 0, 9);
        buffer.setPosition(position);
        // '01' xxx 1 xx, then markers on bytes 2, 4, 5 and 8 (ISO/IEC 13818-1 pack_header).
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) == 0 || (b[4] & 0x04) == 0 || (b[5] & 0x01) == 0
                || (b[8] & 0x03) != 0x03) {
            return C.TIME_UNSET;
        }
        return ((b[0] & 0x38L) >> 3) << 30 | (b[0] & 0x03L) << 28 | (b[1] & 0xFFL) << 20
                | ((b[2] & 0xF8L) >> 3) << 15 | (b[2] & 0x03L) << 13 | (b[3] & 0xFFL) << 5
                | (b[4] & 0xF8L) >> 3;
    }
}
