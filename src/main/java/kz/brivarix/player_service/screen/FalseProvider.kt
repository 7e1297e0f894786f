/*
 * Stateless Boolean provider whose invoke always returns false.
 */
package kz.brivarix.player_service.screen

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
