package ce;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class y1_2 extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public static final AtomicReferenceFieldUpdater a =
            AtomicReferenceFieldUpdater.newUpdater(y1_2.class, Object.class, "_state");

    private volatile Object _state;

    // Takes the slot only while it is free
    @Override
    public final boolean allocateLocked(Object request) {
        // Any non-null state means taken; ub.f_2.d is stored as the marker.
        if (a.get(this) != null) {
            return false;
        }
        Object reserved = ub.f_2.d;
        a.set(this, reserved);
        return true;
    }

    // Frees the slot; nothing has to be resumed
    @Override
    public final kotlin.coroutines.Continuation[] freeLocked(Object request) {
        // Back to null, so the next call to a can take the slot again.
        a.set(this, null);
        return c3.i_2.e;
    }
}
