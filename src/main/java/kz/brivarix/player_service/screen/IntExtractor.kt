/*
 * Identity mapping on Int: it returns its argument unchanged, so 7 gives 7.
 */
package kz.brivarix.player_service.screen

object IntExtractor : (Int) -> Int {
    override fun invoke(value: Int) = value
}
