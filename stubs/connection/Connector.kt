// Stand-in for an SDK's connection whose pending writes are flushed (not rebuilt): nothing is
// pending here.
package connection

open class Connector {
    open fun flush() {}
}
