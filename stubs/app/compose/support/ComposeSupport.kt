// Stands in for a minified library holder: WindowInsetsSides.Start and End of Compose foundation
// as their packed Int values (AllowLeftInLtr|AllowRightInRtl and AllowRightInLtr|AllowLeftInRtl).
package app.compose.support

object ComposeSupport {
    @JvmField val insetSideStart: Int = 8 or 1
    @JvmField val insetSideEnd: Int = 4 or 2
}
