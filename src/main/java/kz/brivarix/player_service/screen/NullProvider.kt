/*
 * Stateless () -> Any? singleton whose invoke always returns null.
 */
package kz.brivarix.player_service.screen

object NullProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
