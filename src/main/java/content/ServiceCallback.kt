package content

import services.HomeService

/**
 * A callback bound to the home service; kind selects what it does. Kind 1 refreshes the home
 * content.
 */
class ServiceCallback(private val service: HomeService, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> service.refresh()
            else -> throw IllegalArgumentException("No service callback of kind $kind")
        }
    }
}
