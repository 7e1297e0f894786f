// Stand-in for Play services' Gservices content observer (Play services is not served): a change
// of the settings provider marks the Gservices caches as stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class e3_2 extends ContentObserver {
    private final int kind;

    public e3_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        f3_2.d.set(true);
    }
}
