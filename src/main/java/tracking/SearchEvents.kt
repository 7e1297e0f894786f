package tracking

/** One of the analytics event groups that app.analytics.AnalyticsReporter reports. */
interface SearchEvents
