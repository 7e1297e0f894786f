// Stand-in for Play services measurement's upload callback (Play services is not served): hears
// the result of an upload.
package measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
