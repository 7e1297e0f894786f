// Stand-in for the minified measurement task that sets analytics collection on or off (kind 1).
package com.google.android.gms.internal.measurement;

public final class q0_2 implements Runnable {
    private final e1_2 measurement;
    private final Boolean enabled;
    private final int kind;

    public q0_2(e1_2 measurement, Boolean enabled, int kind) {
        this.measurement = measurement;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && enabled != null) {
            measurement.collectionEnabled = enabled;
        }
    }
}
