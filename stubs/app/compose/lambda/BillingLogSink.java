// Stand-in for Google Play Billing's internal log sink (it sends to Play's logging transport; billing
// is not served): keeps the entries it is given.
package app.compose.lambda;

import android.content.Context;

import com.google.android.gms.internal.play_billing.i2_2;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogSink {
    public final Context context;
    public final List<i2_2> entries = new ArrayList<>();

    public BillingLogSink(Context context) {
        this.context = context;
    }

    public void log(i2_2 entry) {
        entries.add(entry);
    }
}
