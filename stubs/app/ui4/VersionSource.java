// Stand-in for a minified Firebase common class (not served): GlobalLibraryVersionRegistrar, the
// registry whose instance LibraryVersionsFormatter (Firebase's DefaultUserAgentPublisher) keeps.
package app.ui4;

public final class VersionSource {
}
