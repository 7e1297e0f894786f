package n1

/** The profile menu's link rows: [kind] 6 opens the about page, 7 the privacy policy, 8 the usage rules. */
class u0_2(private val kind: Int, private val onLinkClick: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onLinkClick(
        when (kind) {
            6 -> ABOUT_URL
            7 -> PRIVACY_URL
            else -> RULES_URL
        },
    )

    private companion object {
        const val ABOUT_URL = "https://music.example/about"
        const val PRIVACY_URL = "https://music.example/privacy"
        const val RULES_URL = "https://music.example/rules"
    }
}
