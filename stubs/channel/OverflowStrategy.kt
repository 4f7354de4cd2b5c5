// Stand-in name for kotlinx.coroutines' BufferOverflow (the shared-flow overflow strategy d.b takes).
package channel

typealias OverflowStrategy = kotlinx.coroutines.channels.BufferOverflow
