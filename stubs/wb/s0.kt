// Stand-in for kotlinx.coroutines' internal Symbol: a named marker value (NO_DECISION) told apart by
// identity.
package wb

class s0(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
