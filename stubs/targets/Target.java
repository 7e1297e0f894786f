// Stand-in for a minified library type that AnalyticsHolder.reportError casts a field to; the
// project only names it.
package targets;

public class Target {
}
