/*
 * Reruns homeScreenLoadInnerCoroutine on each SharedFlowHolder.state value, and cancels any run
 * still going when a newer value arrives.
 */
package app.ui2

import app.core.SharedFlowHolder
import com.dalnetix.pie.recorder.activities.HomeActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun homeScreenLoadCoroutine(activity: HomeActivity) {
    SharedFlowHolder.state.collectLatest { homeScreenLoadInnerCoroutine(activity) }
}
