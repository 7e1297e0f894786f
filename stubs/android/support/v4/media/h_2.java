// Stand-in for a minified library holder whose field c AnalyticsHolder.reportError reads; the
// project only names it.
package android.support.v4.media;

public class h_2 {
    public Object c;
}
