// Stand-in for a minified library class that adapter.DelegateWrapper(int) picks by API level
// (kind 0 from API 28, kind 1 below); the bag only constructs it.
package compat;

public final class PlatformImpl {
    public final int kind;

    public PlatformImpl(int kind) {
        this.kind = kind;
    }
}
