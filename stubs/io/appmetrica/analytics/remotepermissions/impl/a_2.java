// Stand-in for a minified AppMetrica remote-permissions model (the SDK is not served): the set of
// permission names (a()).
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public final class a_2 {
    private final Set<String> permittedPermissions;

    public a_2(Set<String> permittedPermissions) {
        this.permittedPermissions = permittedPermissions;
    }

    public Set<String> a() {
        return permittedPermissions;
    }
}
