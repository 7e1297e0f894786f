// Stand-in for ExoPlayer's PsBinarySearchSeeker.peekIntAtPosition (private): the big-endian int at
// a position of a byte array, used to spot MPEG start codes.
package app.extractor.ps;

public final class StartCodes {
    private StartCodes() {
    }

    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
