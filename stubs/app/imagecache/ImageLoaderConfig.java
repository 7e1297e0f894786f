// Stand-in for Crashlytics' settings provider that the minifier named here (Firebase is not
// served): adapter.DelegateWrapper only hands it on to the uncaught-exception task.
package app.imagecache;

public class ImageLoaderConfig {
}
