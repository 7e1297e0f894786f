// Stand-in for a minified Play services measurement class (Play services is not served): the
// argument that hands the script API to the tag scripts.
package com.google.android.gms.internal.measurement;

import app.scriptapi.ScriptApi;

public final class h5_2 {
    public final ScriptApi api;

    public h5_2(ScriptApi api) {
        this.api = api;
    }
}
