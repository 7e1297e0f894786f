package timeformat

/** A time in milliseconds as minutes and seconds, "mm:ss" (90000 is "01:30"); what is left of a second is dropped. */
fun Long.formatAsMinutesAndSeconds(): String = "%02d:%02d".format(this / 60_000, this / 1000 % 60)
