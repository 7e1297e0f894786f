// Stands in for the minified window flags ad.a_2 of Compose UI's DialogProperties: whether the
// dialog keeps the platform's default width and whether it fits the system windows.
package ad

class a_2(@JvmField val usePlatformDefaultWidth: Boolean, @JvmField val decorFitsSystemWindows: Boolean)
