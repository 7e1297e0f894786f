// Stand-in for a minified library interface: a source that opens a stream, with default settings or
// with an observer and options.
package sources;

import streams.Stream;

public interface Source {
    Stream observeDefault();

    Stream observeWith(Observer observer, Options options);
}
