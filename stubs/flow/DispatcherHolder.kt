package flow

import kotlinx.coroutines.flow.StateFlow

/** Stand-in name for kotlinx.coroutines.flow's read-only StateFlow view (asStateFlow()); hands every call on to the flow it wraps. */
class DispatcherHolder(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
