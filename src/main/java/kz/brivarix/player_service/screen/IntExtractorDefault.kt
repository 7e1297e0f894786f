/*
 * The same identity function as IntExtractor: each Int comes back as given.
 */
package kz.brivarix.player_service.screen

object IntExtractorDefault : (Int) -> Int {
    override fun invoke(value: Int) = value
}
