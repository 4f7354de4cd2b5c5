// Stand-in for kotlinx.coroutines' MutexImpl (made by d.c): a Mutex, handing every call on to the real one.
package sync

import kotlinx.coroutines.sync.Mutex

class OwnerLock(locked: Boolean) : Mutex by Mutex(locked)
