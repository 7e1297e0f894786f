// Stand-in for Play services measurement's script API (Play services is not served): the event the
// tag scripts read and change.
package app.scriptapi;

import com.google.android.gms.internal.measurement.b_2;

public class ScriptApi {
    public b_2 event;

    public ScriptApi(b_2 event) {
        this.event = event;
    }
}
