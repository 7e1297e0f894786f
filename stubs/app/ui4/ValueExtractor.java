// Stand-in for a minified Firebase common interface (Firebase is not served): LibraryVersionComponent's
// version extractor, which reads a library version from the app's Context. PlatformInfoProvider does
// the reading itself, switching on the extractor's kind (lambdas.DispatchingLambda).
package app.ui4;

public interface ValueExtractor {
}
