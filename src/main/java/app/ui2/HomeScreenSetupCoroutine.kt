/*
 * Runs homeScreenSetupInnerCoroutine for each SharedFlowHolder.message value; collectLatest
 * cancels the previous run when a newer one comes.
 */
package app.ui2

import app.core.SharedFlowHolder
import com.dalnetix.pie.recorder.activities.HomeActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun homeScreenSetupCoroutine(activity: HomeActivity) {
    SharedFlowHolder.message.collectLatest { homeScreenSetupInnerCoroutine(activity) }
}
