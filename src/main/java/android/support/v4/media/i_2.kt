/*
 * Defines one Runnable whose run() picks its action by an integer mode, so a single class can
 * carry many small deferred tasks: billing timeout and cancellation handling, soft-keyboard and
 * locale updates, FFmpeg session completion, worker-thread setup, text-watcher cleanup,
 * future-callback dispatch, WebView teardown and camera parameter updates. Each task reads its
 * inputs only from the two untyped slots, target and payload, and casts them to the types that
 * mode expects. A wrong pairing therefore fails with a ClassCastException when run() executes, not
 * at construction. Modes above 28 fall through to the final else branch.
 */
package android.support.v4.media

import android.content.ComponentName
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import billing.BillingConnection
import billing.BillingOutcome
import billing.BillingResults
import billing.PurchasesReceiver
import billing.SkuDetailsListener
import cameraengine.CameraCaptureController
import cameraengine.LegacyCameraEngine
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.gowtham.library.ui.ActVideoTrimmer
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.r
import com.otaliastudios.cameraview.s
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import common.ObjectPair
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import endicon.EditTextDetachListener
import endicon.PasswordToggleIconDelegate
import endicon.PopupDismissListener
import errors.StackTraceFormatter
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import locale.LocaleChangeListener
import locale.LocaleDelegate
import logging.BillingEvents
import dialog.AppDialog
import app.billing.BillingCallbacks
import app.billing.BillingManager
import session.ExecutionSession
import text.DescriptionBuilder
import threads.WorkerThreadFactory
import trimmer.TrimCompleteCallback
import webpanel.WebPanelHost
import webview.WebViewHost

/**
 * Runnable that performs one of several deferred actions, chosen by [mode].
 */
class i_2(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * The WebView is read from the host here, when the task is built, so mode 16 later destroys
     * that instance even if the host's field has changed by then.
     */
    constructor(builder: WebViewHost) : this(mode = 16, builder, builder.webView)
    /**
     * This form takes the same three values with mode last and just reorders them for the primary
     * constructor.
     */
    constructor(payload: Any?, target: Any?, mode: Int) : this(mode, target, payload)
    constructor(filter: WebPanelHost) : this(mode = 17, filter, filter.webView)

    /**
     * The session's completion callback becomes the target and the session itself the payload,
     * which is the layout mode 8 expects.
     */
    constructor(builder: ExecutionSession) : this(mode = 8, builder.completeCallback, builder)

    override fun run() {
        when (mode) {
            0 -> {
                val connected = m_2.b
                val connection = target
                if (!connected) {
                    (connection as j_2).a("onServiceDisconnected")
                    throw NullPointerException()
                }
                Objects.toString(payload as ComponentName?)
                toString()
                d.C((connection as j_2).b)
                throw NullPointerException()
            }
            // Focus is requested before showSoftInput, because the input method manager shows the
            // keyboard for the focused view; SHOW_IMPLICIT marks the request as not made
            // explicitly by the user.
            1 -> {
                val active = payload as EditText
                active.requestFocus()
                val uiController = (target as AppDialog).md.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                uiController.showSoftInput(active, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> {
                val changeEditText = payload as LocaleDelegate
                changeEditText.updateLocale(target as Context?)
                // Listeners are called only when updateLocale set the flag. Clearing the flag
                // afterwards stops a later run from notifying them again for the same change.
                if (changeEditText.localeChanged) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in changeEditText.listeners as ArrayList<LocaleChangeListener>) {
                        listener.onAfterLocaleChanged()
                    }
                    changeEditText.localeChanged = false
                }
            }
            // Modes 3, 4 and 5 share one pattern: log a billing event built from SERVICE_TIMEOUT,
            // then give the caller the same timeout result so it is not left waiting.
            3 -> {
                val connection = payload as BillingConnection
                val callbacks = target as BillingCallbacks
                val billingResult = BillingResults.SERVICE_TIMEOUT
                connection.eventLogger.log(BillingEvents.create(24, 3, billingResult))
                callbacks.onAcknowledgePurchaseResponse(billingResult)
            }
            4 -> {
                val connection = payload as BillingConnection
                val listener = target as SkuDetailsListener
                val billingResult = BillingResults.SERVICE_TIMEOUT
                // The listener is cast to BillingManager, so any other SkuDetailsListener here
                // fails with a ClassCastException; the details list passed on is null.
                connection.eventLogger.log(BillingEvents.create(24, 8, billingResult))
                (listener as BillingManager).onSkuDetailsResponse(billingResult, null)
            }
            5 -> {
                val connection = payload as BillingConnection
                val callbacks = target as BillingCallbacks
                val billingResult = BillingResults.SERVICE_TIMEOUT
                connection.eventLogger.log(BillingEvents.create(24, 9, billingResult))
                // The caller gets the timeout result together with the list from zzu.zzk() instead
                // of real purchases.
                callbacks.onPurchasesFetched(billingResult, zzu.zzk())
            }
            6 -> {
                val future = payload as Future<*>
                val runnable = target as Runnable?
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!")
                    runnable?.run()
                }
            }
            7 -> {
                val connection = payload as BillingConnection
                // The outcome may be null and is passed on unchanged, together with a null
                // purchase list.
                val billingResult = target as BillingOutcome?
                if ((connection.broadcastManager.receiver as PurchasesReceiver).listener != null) {
                    ((connection.broadcastManager.receiver as PurchasesReceiver).listener as BillingManager)
                        .onPurchasesUpdated(billingResult, null)
                } else {
                    zzb.zzj(
                        "BillingClient",
                        "No valid listener is set in BroadcastManager"
                    )
                }
            }
            8 -> {
                val fFmpegSession = (payload as ExecutionSession?).also {
                    // The session is handed to FFmpegKitConfig.b before the user callback runs, so
                    // that step happens even when no callback is set.
                    FFmpegKitConfig.b(it)
                }
                if ((target as TrimCompleteCallback?) != null) {
                    // Any Exception thrown by the trimmer callback is caught and logged with its
                    // formatted stack trace, so a failing callback does not escape this task.
                    try {
                        val complete = target as TrimCompleteCallback
                        ActVideoTrimmer.q(complete.trimmer as ActVideoTrimmer, complete.data, fFmpegSession)
                    } catch (e: Exception) {
                        Log.e(
                            "ffmpeg-kit", String.format(
                                "Exception thrown inside session complete callback.%s",
                                StackTraceFormatter.format(e)
                            ))
                    }
                }

                FFmpegKitConfig.a
            }
            9 -> {
                // The priority is lowered on the calling thread before the wrapped runnable
                // starts, so all of its work runs at background priority.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (payload as Runnable).run()
            }
            10 -> {
                val wrapper = target as WorkerThreadFactory
                // With blockNetwork set, the thread policy detects network use and uses
                // penaltyDeath, so any network access on this thread ends the process.
                if (wrapper.blockNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    // Any Throwable from the runnable, including Errors, goes to the factory's
                    // handler instead of ending the thread.
                    wrapper.errorHandler.handle(e)
                }
            }
            11 -> {
                // Modes 11, 13 and 14 each detach the watcher that the matching end-icon delegate
                // had added, so the detached field no longer drives that icon.
                val textView = payload as EditText
                textView.removeTextChangedListener(
                    ((target as EditTextDetachListener).delegate as ClearTextIconDelegate).textWatcher)
            }
            12 -> {
                val autoCompleteTextView = payload as AutoCompleteTextView
                // The popup state is read once and used for both steps. The delegate is told of
                // the change before its stored popupShowing field is updated, so the callback can
                // still read the old value.
                val isPopupShowing = autoCompleteTextView.isPopupShowing
                val dismissListener = target as PopupDismissListener
                (dismissListener.delegate as DropdownIconDelegate).onPopupShowingChanged(isPopupShowing)
                (dismissListener.delegate as DropdownIconDelegate).popupShowing = isPopupShowing
            }
            13 -> {
                val autoCompleteTextView = payload as AutoCompleteTextView
                autoCompleteTextView.removeTextChangedListener(
                    ((target as EditTextDetachListener).delegate as DropdownIconDelegate).dropdownTextWatcher)
            }
            14 -> {
                val textView = payload as EditText
                textView.removeTextChangedListener(
                    ((target as EditTextDetachListener).delegate as PasswordToggleIconDelegate).textWatcher)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as FutureCallback<Any?>?
                val result: Any?
                try {
                    // Guava's getDone throws IllegalStateException when the future has not
                    // finished; as a RuntimeException it reaches onFailure below.
                    result = Futures.getDone(payload as Future<*>)
                } catch (e: ExecutionException) {
                    // The ExecutionException wrapper is removed so the callback gets the task's
                    // own failure; the code expects a non-null cause.
                    callback!!.onFailure(e.cause!!)
                    return
                } catch (e: RuntimeException) {
                    // Runtime exceptions and Errors are passed on as they are. Each catch returns,
                    // so onSuccess runs only when getDone succeeds.
                    callback!!.onFailure(e)
                    return
                } catch (e: Error) {
                    callback!!.onFailure(e)
                    return
                }
                // A null callback fails here with NullPointerException, as it does in each catch
                // above.
                callback!!.onSuccess(result)
            }
            16 -> {
                (payload as WebView).destroy()
            }
            17 -> {
                (payload as WebView).destroy()
            }
            18 -> {
                val callbacks = target as ObjectPair
                val logger = callbacks.first as CameraLogger
                val frame = payload as Frame
                logger.v("dispatchFrame: executing. Passing", frame.time, "to processors.")
                // A processor crash is caught and logged inside the loop, so the remaining
                // processors still get the frame.
                for (processor in (callbacks.second as CameraView).s) {
                    d.C(processor)
                    try {
                        throw NullPointerException()
                    } catch (e: Exception) {
                        (callbacks.first as CameraLogger).w("Frame processor crashed:", e)
                    }
                }
                // The frame is released once, after every processor has had it.
                frame.release()
            }
            19 -> {
                val iterator = ((target as ObjectPair).second as CameraView).r.iterator()
                if (iterator.hasNext()) {
                    d.C(iterator.next())
                    throw NullPointerException()
                }
            }
            20 -> {
                val iterator = ((target as ObjectPair).second as CameraView).r.iterator()
                if (iterator.hasNext()) {
                    d.C(iterator.next())
                    throw NullPointerException()
                }
            }
            21 -> {
                val snapshot = (payload as PictureResult.Stub).isSnapshot
                val iterator = ((target as ObjectPair).second as CameraView).r.iterator()
                if (iterator.hasNext()) {
                    d.C(iterator.next())
                    throw NullPointerException()
                }
            }
            22 -> {
                d.C(payload)
                throw NullPointerException()
            }
            23 -> {
                (target as LegacyCameraEngine).run {
                    val parameters = camera.parameters
                    if (applyFlash(parameters, payload as Flash?)) {
                        camera.parameters = parameters
                    }
                }
            }
            24 -> {
                (target as LegacyCameraEngine).run {
                    val parameters = camera.parameters
                    applyLocation(parameters)
                    // Unlike its neighbours, this mode always writes the parameters back, because
                    // applyLocation returns nothing to check.
                    camera.parameters = parameters
                }
            }
            25 -> {
                (target as LegacyCameraEngine).run {
                    val parameters = camera.parameters
                    if (applyControlOption(parameters, payload as WhiteBalance?)) {
                        camera.parameters = parameters
                    }
                }
            }
            26 -> {
                (target as LegacyCameraEngine).run {
                    val parameters = camera.parameters
                    if (applyControlSetting(parameters, payload as Hdr?)) {
                        camera.parameters = parameters
                    }
                }
            }
            27 -> {
                (target as CameraCaptureController).run {
                    val builder = requestBuilder
                    // The GPS key is set only when a location is known. Otherwise the builder
                    // keeps whatever it held before, and the request is applied in both cases.
                    val gpsLocation: Location? = location
                    if (gpsLocation != null) {
                        builder[CaptureRequest.JPEG_GPS_LOCATION] = gpsLocation
                    }
                    applyRequest()
                }
            }
            28 -> {
                (target as CameraCaptureController).run {
                    // As in the legacy modes, the request is reapplied only when the white balance
                    // change is reported as applied.
                    if (applyControlOption(requestBuilder, payload as WhiteBalance?)) {
                        applyRequest()
                    }
                }
            }
            else -> {
                (target as CameraCaptureController).run {
                    // This else branch serves mode 29 and every other mode not listed above, so an
                    // unknown mode still casts target to CameraCaptureController.
                    if (applyControlSetting(requestBuilder, payload as Hdr?)) {
                        applyRequest()
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Only mode 15 gets a custom description, which adds the future callback to a
        // DescriptionBuilder node; every other mode uses Object's default string.
        return when (mode) {
            15 -> {
                val helper = DescriptionBuilder(i_2::class.java.simpleName)
                val callback = target as FutureCallback<*>?
                val node = ObjectPair()
                // The new node is linked after the current tail and then becomes the tail, so the
                // builder's chain grows by one entry before its value is set.
                helper.tail.second = node
                helper.tail = node
                node.first = callback
                helper.toString()
            }
            else -> super.toString()
        }
    }

}
