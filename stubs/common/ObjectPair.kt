// Stand-in for the shrinker's shared two-slot holder: a node of DescriptionBuilder's value chain
// (value, next node), and elsewhere a logger with its camera view (the merged runnable i_2 reads it).
package common

class ObjectPair {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}
