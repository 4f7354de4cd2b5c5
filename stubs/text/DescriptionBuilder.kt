// Stand-in for a toString helper (the shape of Guava's MoreObjects.ToStringHelper, whose chain is
// private): a class name and a chain of ObjectPair nodes (value, next); toString gives
// "Name{value1, value2}". The merged runnable i_2 (mode 15) links its callback onto the tail.
package text

import common.ObjectPair

class DescriptionBuilder(private val className: String) {
    private val head = ObjectPair()
    @JvmField var tail: ObjectPair = head

    override fun toString(): String {
        val out = StringBuilder(className).append('{')
        var node = head.second as ObjectPair?
        var separator = ""
        while (node != null) {
            out.append(separator).append(node.first)
            separator = ", "
            node = node.second as ObjectPair?
        }
        return out.append('}').toString()
    }
}
