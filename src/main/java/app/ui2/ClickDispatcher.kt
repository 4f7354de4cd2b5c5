/*
 * One View.OnClickListener serves several screens. The type given at construction picks a branch,
 * and target is cast to the class that branch expects, so a mismatched pair throws
 * ClassCastException on click. The branches finish a screen or dialog, attach a Compose overlay
 * for BrushService, set a Boolean state, pass the click to a native ad view, report a picked
 * color, or reset player track selection.
 */
package app.ui2

import android.graphics.Color
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.eula.ContentLambda
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity
import com.dalnetix.pie.recorder.services.BrushService
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import ui.dialog.ConfirmDialogFragment
import colorpicker.ListAdapterHolder
import playerview.AutoTrackHolder
import playerview.PlayerSettingsHolder
import playerview.PlayerStrings
import playerview.TrackViewHolder
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder
import playback.TrackCapabilities
import playback.TrackSelectorParameters

/**
 * Both values are fixed for the listener's lifetime; any type above 7 falls to the AutoTrackHolder
 * branch.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as RemoveAdsActivity

                activity.finish()
            }

            1 -> {
                val dialog = target as ConfirmDialogFragment

                // Dismissing with state loss allowed avoids an exception if state was already
                // saved, and the host activity is then finished as well.
                dialog.dismissAllowingStateLoss()
                dialog.requireActivity().finish()
            }

            2 -> {
                val service = target as BrushService
                // A new overlay is built only when none exists or the previous one is detached, so
                // repeated clicks don't stack a second view.
                if (service.composeView == null || !service.composeView!!.isAttachedToWindow) {
                    service.composeView = ComposeView(service).apply {

                        // Use the service as the view tree's owners
                        setViewTreeSavedStateRegistryOwner(service)
                        setViewTreeLifecycleOwner(service)

                        // Bind Compose Content
                        setContent(
                            composableLambdaInstance(1205528130, true, ContentLambda(service, 2))
                                as (@Composable () -> Unit)
                        )
                    }
                    // The overlay fills the screen and is translucent, and FLAG_NOT_FOCUSABLE
                    // leaves key input to other windows; overlayType() supplies the window type.
                    service.windowManager.value!!.addView(service.composeView, LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, service.overlayType(),
                        LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT))

                    // Hide the service's own view while the overlay is shown
                    service.binding.value!!.root.visibility = View.GONE
                    service.overlayManager?.let { it.persistVisibilityState(it.visibilityState) }
                }
            }

            // The click only ever sets the state to true and never clears it.
            3 -> {
                (target as MutableState<Boolean>).value = true
            }

            4 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }

            5 -> {
                val holder = target as ListAdapterHolder
                // The view's tag must hold an Int position into items, or this cast throws.
                val pos = v.tag as Int

                // Out-of-range positions are ignored, and the item string must parse as a color or
                // Color.parseColor throws IllegalArgumentException.
                if (pos < holder.items.size) {
                    val item = if (pos < holder.items.size) holder.items[pos] else holder.fallback
                    holder.callback?.onColorSelected(Color.parseColor(item), item)
                }
            }

            6 -> {
                val playerHolder = target as PlayerSettingsHolder
                val controls = playerHolder.controls
                val selector = controls.trackSelector
                // Track type 1 goes back to automatic selection
                if (selector != null && (selector as TrackCapabilities).isCommandAvailable(29)) {
                    val params = (controls.trackSelector as TrackSelectorParameters).getTrackParameters()
                    val current = controls.trackSelector
                    // The current parameters are copied, overrides for type 1 are cleared and the
                    // type is re-enabled, then the rebuilt parameters are written back.
                    val builder = TrackParametersBuilder(params)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    (current as TrackSelectorParameters).setTrackParameters(TrackParameters(builder))
                    val autoLabel = controls.resources.getString(PlayerStrings.exo_track_selection_auto)
                    // Description slot 1 shows the auto label before the dialog closes.
                    controls.trackNames.descriptions[1] = autoLabel
                    controls.dialog.dismiss()
                }
            }

            7 -> {
                val trackHolder = target as TrackViewHolder
                val tpos = trackHolder.adapterPosition
                val tcontrols = trackHolder.controls
                val anchor = tcontrols.anchorView
                // Row 0 selects autoIndex and row 1 selects offIndex, both anchored at anchorView;
                // any other position, including NO_POSITION (-1), only closes the dialog.
                when (tpos) {
                    0 -> tcontrols.selectTrack(tcontrols.autoIndex, anchor)
                    1 -> tcontrols.selectTrack(tcontrols.offIndex, anchor)
                    else -> tcontrols.dialog.dismiss()
                }
            }

            else -> {
                val autoHolder = target as AutoTrackHolder
                val acontrols = autoHolder.controls
                val aselector = acontrols.trackSelector
                // Track type 3 goes back to automatic selection
                if (aselector != null && (aselector as TrackCapabilities).isCommandAvailable(29)) {
                    val params = (acontrols.trackSelector as TrackSelectorParameters).getTrackParameters()
                    val current = acontrols.trackSelector
                    // This is the same rebuild as branch 6 but for type 3, and it also sets
                    // ignoredSelectionFlags; no description label is updated here.
                    val builder = TrackParametersBuilder(params)
                    builder.clearOverridesOfType(3)
                    builder.ignoredSelectionFlags = -3
                    (current as TrackSelectorParameters).setTrackParameters(TrackParameters(builder))
                    acontrols.dialog.dismiss()
                }
            }
        }
    }
}
