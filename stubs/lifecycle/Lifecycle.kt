// Stand-ins for an outside library's observer registrations (not rebuilt): a registration removed
// from its owner once, telling its callback; and a dispatcher that is told to dispatch.
package lifecycle

fun interface Dispatcher {
    fun dispatch(event: Any?)
}

fun interface DisposeCallback {
    fun onDispose(key: Any?)
}

class RegistrationOwner {
    val registrations = mutableSetOf<Registration>()
}

class Registration(val owner: RegistrationOwner, val key: Any?, val callback: DisposeCallback?) {
    var disposed = false
}
