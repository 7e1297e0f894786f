package app.albums

import navigation.route.DestinationBuilder

/** Root graph of the albums feature: its destinations all live in its nested graph. */
object RootGraphContent : (DestinationBuilder) -> Unit {
    override fun invoke(builder: DestinationBuilder) {
    }
}
