// Stand-in for Room's EntityUpsertionAdapter as the minifier left it in the app's Room code: the
// upsert itself is inlined at the call site, which reads the two adapters it holds as the fields
// a (the insertion adapter) and b (the update adapter used when the insert hits the primary key).
package com.google.android.gms.internal.measurement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class k3_2 {
    public final EntityInsertionAdapter a;
    public final EntityDeletionOrUpdateAdapter b;

    public k3_2(EntityInsertionAdapter insertionAdapter, EntityDeletionOrUpdateAdapter updateAdapter) {
        this.a = insertionAdapter;
        this.b = updateAdapter;
    }
}
