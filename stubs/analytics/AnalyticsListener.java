// Stand-in for Firebase's analytics event listener (Firebase is not served): it hears each analytics
// event with its parameters and name.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(Bundle params, String name);
}
