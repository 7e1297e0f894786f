// Stand-in for a minified library type (the observer a Source is opened with); the project only
// passes it on.
package sources;

public interface Observer {
}
