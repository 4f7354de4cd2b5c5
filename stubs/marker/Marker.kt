// Stand-in for kotlinx.coroutines' internal Symbol (d.b NO_VALUE, d.c NO_OWNER): a named marker object.
package marker

class Marker(@JvmField val symbol: String, kind: Int, flags: Int) {
    override fun toString() = "<$symbol>"
}
