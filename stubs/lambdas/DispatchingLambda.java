// Stand-in for a minified Firebase common class (Firebase is not served): the merged lambda class of
// Firebase common's version extractors; id tells which value PlatformInfoProvider reads.
package lambdas;

import app.ui4.ValueExtractor;

public final class DispatchingLambda implements ValueExtractor {
    public final int id;

    public DispatchingLambda(int id) {
        this.id = id;
    }
}
