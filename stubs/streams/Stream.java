// Stand-in for a minified library type (the stream a Source opens); the project only passes it on.
package streams;

public interface Stream {
}
