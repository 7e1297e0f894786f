/*
 * Private singleton that supplies the fixed string "placeholder" wherever a () -> String is
 * needed.
 */
package kz.brivarix.player_service.screen

private object PlaceholderTextProvider : () -> String {
    override fun invoke(): String = "placeholder"
}
