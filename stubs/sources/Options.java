// Stand-in for a minified library type (the options a Source is opened with); the project only
// passes it on.
package sources;

public interface Options {
}
