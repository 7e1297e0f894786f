// Stand-in for the minified Koin constant ScopeRegistry.rootScopeQualifier ("_root_").
package scope;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RootScopeQualifier {
    public static final StringQualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();

    private RootScopeQualifier() {
    }
}
