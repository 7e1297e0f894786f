package app.flags

import app.lazy.ItemProvider
import app.lazy.dispose

// Calls dispose on each of the three providers in order; `tag` tells
// apart variants that all do the same work.
internal class DisposeThreeAction(
	private val first: ItemProvider,
	private val second: ItemProvider,
	private val third: ItemProvider,
	private val tag: Int
) : () -> Unit {

	override fun invoke() {
		// If an earlier dispose throws, later providers stay undisposed; every tag uses the order
		// first, second, third.
		when (tag) {
			0 -> {
				first.dispose()
				second.dispose()
				third.dispose()
			}

			1 ->{
				first.dispose()
				second.dispose()
				third.dispose()
			}
			2 ->{
				first.dispose()
				second.dispose()
				third.dispose()
			}
			else -> {
				first.dispose()
				second.dispose()
				third.dispose()
			}
		}
	}
}
