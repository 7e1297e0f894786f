// Stand-in for Play services' app set id client (Play services is not served): holds the context
// and the availability check it is built with.
package identity;

import android.content.Context;

import availability.ServiceAvailability;

public final class IdClient {
    public final Context context;
    public final ServiceAvailability availability;

    public IdClient(Context context, ServiceAvailability availability) {
        this.context = context;
        this.availability = availability;
    }
}
