// Stand-in for the minified okio.BufferedSource as OkHttp's header reader copy reads it: holds the
// real source and hands its line reads on to it.
package streams

import okio.BufferedSource

class BufferedInput(val source: BufferedSource) {
    /** BufferedSource.readUtf8LineStrict(limit): the next line, or EOFException past limit bytes or at the end. */
    fun readLine(limit: Long): String = source.readUtf8LineStrict(limit)
}
