// Stand-in for Play services measurement's uploader (Play services is not served): takes the
// result of an upload.
package measurement;

import java.util.Map;

public interface UploadHandler {
    void onUploadResult(String url, int status, Throwable error, byte[] body, Map headers);
}
