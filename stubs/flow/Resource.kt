// Stand-in for kotlinx.coroutines' SharedFlowImpl (made by d.b): a MutableSharedFlow of the given replay and
// total buffer capacity, handing every call on to the real one.
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class Resource(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow)
