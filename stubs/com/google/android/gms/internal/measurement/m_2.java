// Stand-in for a minified Play services measurement interface (Play services is not served): a
// script function called with a scope and its arguments.
package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;

import java.util.List;

public interface m_2 {
    n_2 b(ScriptScope scope, List arguments);
}
