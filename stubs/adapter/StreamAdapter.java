// Stand-in for a minified library class: a stream opened by a source, kept together with the list
// its owner collects beside it.
package adapter;

import java.util.List;

import streams.Stream;

public final class StreamAdapter implements Stream {
    public final Stream stream;
    public final List list;

    public StreamAdapter(Stream stream, List list) {
        this.stream = stream;
        this.list = list;
    }
}
