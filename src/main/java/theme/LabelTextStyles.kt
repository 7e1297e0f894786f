package theme

/** Text styles of labels. */
object LabelTextStyles {
    @JvmField val small = app.theme.ButtonTextStyles.caption
    @JvmField val large = app.theme.BodyTextStyles.titleStyle
}
