/*
 * Runs one of many unrelated jobs, chosen by the integer kind, on the object passed as target.
 * Each branch first casts target to the type that its kind expects, so a mismatched pair throws
 * ClassCastException when run() executes. Most kinds just forward the target to a method of its
 * own class. The longer branches do five things: build and send a conversions payload over HTTP,
 * check an app indexing session, scan an activity's views for short text, dispose a registration
 * once, and release a screen capture after one frame. Any kind without its own branch, including
 * kind 2, falls to the final case, which treats target as a Dispatcher.
 */
package androidx.compose.material.ripple

import analytics.EventCollector
import analytics.ListenerEvent
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.fragment.app.Fragment
import capi.CloudBridgeSender
import capi.CustomEventField
import capi.CustomSection
import capi.DataField
import capi.EventTransformer
import capi.EventType
import capi.ResponseHandler
import capi.ServerField
import com.dalnetix.pie.recorder.services.CircularRecorderService
import com.dalnetix.pie.recorder.services.ScreenshotService
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.p_2
import com.facebook.e0_2
import com.facebook.internal.b0_2
import com.facebook.y_2
import common.SdkUtils
import connection.Connector
import app.databinding.HomeBinding
import executors.SerialExecutor
import guard.CrashGuard
import indexing.IndexingSession
import indexing.ScreenScanner
import lifecycle.Dispatcher
import lifecycle.Registration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.PlatformUtils
import app.settings.VideoFragment
import suggestions.ActivityScanner
import suggestions.ViewHelper
import views.ViewFilter
import work.WorkProcessor
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Both fields are fixed at construction, so the same instance repeats the same job each time it is
 * posted. target is untyped and is checked only by the casts inside run().
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Each call evaluates the when again and keeps no state of its own between calls. Repeat calls
     * are guarded only where a branch checks its target, as kind 28 does with its disposed flag.
     */
    override fun run() {
        when (kind) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> TextInputServiceAndroid.i(target as TextInputServiceAndroid)
            3 -> {
                // The cast is unchecked, so the list's elements are only checked as Views when the
                // loop reads them.
                val views = target as ArrayList<android.view.View>
                // 4 is View.INVISIBLE, so each view is hidden but still takes up its layout space,
                // unlike GONE.
                for (view in views) view.visibility = 4
            }
            4 -> (target as Fragment).startPostponedEnterTransition()
            5 -> {
                val screen = target as VideoFragment
                (screen.binding as HomeBinding).layoutRecordFromHome.setEnabled(true)
            }
            6 -> {
                val service = target as CircularRecorderService
                service.trimCache(null)
            }
            7 -> {
                val service = target as ScreenshotService
                // The captured frame goes straight to handleFrame. Any Exception from capture or
                // handling is logged and swallowed, so run() returns normally.
                try {
                    service.handleFrame(service.captureFrame())
                } catch (e: java.lang.Exception) {
                    com.bumptech.glide.logException(e)
                } finally {
                    val mediaProjection = service.mediaProjection
                    // The projection is stopped only on API level 34 and above. On lower levels
                    // only the virtual display below is released.
                    if (mediaProjection != null && android.os.Build.VERSION.SDK_INT >= 34) {
                        mediaProjection.stop()
                    }
                    val virtualDisplay = service.virtualDisplay
                    if (virtualDisplay != null) {
                        virtualDisplay.release()
                    }
                }
            }
            // Kinds 8 through 17 pass the cast target to a static method on that target's class
            // and do nothing more here.
            8 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            9 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            10 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            11 -> MaxFullscreenAdImpl.b_2.c(target as MaxFullscreenAdImpl.b_2)
            12 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            13 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            14 -> com.applovin.impl.sdk.k_2.a(target as com.applovin.impl.sdk.k_2)
            15 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            16 -> MaxNativeAdView.c(target as MaxNativeAdView)
            17 -> MaxAdPlacer.b(target as MaxAdPlacer)
            18 -> {
                val reason = target as p_2
                // This guard pattern recurs in kinds 18 and 20 to 22. The work is skipped while
                // CrashGuard blocks the class. Any Throwable from the work is reported under that
                // class instead of leaving run().
                if (!CrashGuard.isBlocked(com.facebook.appevents.h_2::class.java)) {
                    try {
                        com.facebook.appevents.h_2.d(reason)
                    } catch (t: Throwable) {
                        CrashGuard.report(com.facebook.appevents.h_2::class.java, t)
                    }
                }
            }
            19 -> {
                val req = target as y_2
                // Only a path of exactly two segments goes on. For example, "a/b" splits into two
                // parts, while "a/b/c" or a null path goes to the branch at the end.
                val parts = req.b?.split("/")
                val logBehaviour = e0_2.DEVELOPER_ERRORS
                if (parts != null && parts.size == 2) {
                    val webHookUrl: String
                    try {
                        // credentials is read as a lateinit property. If it is read before it is
                        // set, the exception is logged and run() returns without queuing or
                        // sending anything.
                        val company = CloudBridgeSender.credentials
                        val url = company.cloudBridgeUrl
                        val publicCompanyId = company.datasetId
                        // With url "U" and datasetId "D", the endpoint becomes "U/capi/D/events".
                        webHookUrl = "$url/capi/$publicCompanyId/events"
                    } catch (nexc: UninitializedPropertyAccessException) {
                        SdkUtils.log(logBehaviour, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", nexc)
                        return
                    }
                    val logBehaviour1 = e0_2.APP_EVENTS
                    val serverEvent = req.c
                    // parameters ends up null when the request has no server event, when the event
                    // type is OTHER, or when no event could be built. In all three cases the queue
                    // is left alone.
                    val parameters: List<Map<String, Any>>? = if (serverEvent != null) {
                        val graphRequestData = b0_2.s(serverEvent).toMutableMap()
                        // req.e is stored under custom_events, which replaces any entry of that
                        // name taken from the server event.
                        graphRequestData["custom_events"] = req.e as Any
                        val debug = StringBuilder()
                        // The debug text lists one key and value per line and is used only for the
                        // log call below.
                        graphRequestData.keys.forEach { key ->
                            debug.append(key)
                                .append(" : ")
                                .append(graphRequestData[key])
                                .append(System.getProperty("line.separator"))
                        }
                        SdkUtils.log(logBehaviour1, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", debug)

                        val userDataEvents = mutableMapOf<String, Any>()
                        val appDataEvents = mutableMapOf<String, Any>()
                        val customDataEvents = mutableListOf<Map<String, Any>>()
                        val serverTransformedEvent = mutableMapOf<String, Any>()
                        // The map must hold a String under event. If the value is missing or not a
                        // String, this cast throws and run() stops.
                        val eventName = graphRequestData["event"] as String

                        val eventType = if (eventName == "MOBILE_APP_INSTALL") {
                            EventType.MOBILE_APP_INSTALL
                        } else if (eventName == "CUSTOM_APP_EVENTS") {
                            EventType.CUSTOM
                        } else {
                            EventType.OTHER
                        }

                        // For OTHER every field is skipped, and the result further down is null,
                        // so nothing is queued.
                        if (eventType != EventType.OTHER) {
                            for ((key, value) in graphRequestData) {
                                // Keys that match a DataField rawValue are sorted into user or app
                                // data. Any other key is treated as the custom events list or as a
                                // possible server field.
                                val eventKey = DataField.values().find { (it.rawValue == key) }
                                if (eventKey != null) {
                                    val eventRequestParam = EventTransformer.dataFieldMappings[eventKey]
                                    if (eventRequestParam != null) {
                                        // section 0 holds user data, section 1 app data
                                        when (eventRequestParam.section.ordinal) {
                                            0 -> {
                                                // The USER_DATA value must be a JSON object string,
                                                // and its entries are merged into userDataEvents. If
                                                // parsing fails, the failure is logged and the field
                                                // is dropped.
                                                if (eventKey == DataField.USER_DATA) {
                                                    try {
                                                        userDataEvents.putAll(b0_2.s(JSONObject(value as String)))
                                                    } catch (exc: JSONException) {
                                                        SdkUtils.log(
                                                            e0_2.APP_EVENTS,
                                                            "AppEventsConversionsAPITransformer",
                                                            "\n transformEvents JSONException: \n%s\n%s",
                                                            value,
                                                            exc,
                                                        )
                                                    }
                                                } else {
                                                    // Other user data fields are copied across under the
                                                    // rawValue of their mapped target.
                                                    val requestKey = EventTransformer.dataFieldMappings[eventKey]?.target
                                                    if (requestKey != null) {
                                                        userDataEvents[requestKey.rawValue] = value
                                                    }
                                                }
                                            }
                                            1 -> {
                                                val requestKey = EventTransformer.dataFieldMappings[eventKey]?.target
                                                if (requestKey != null) {
                                                    // App data fields are copied across under their
                                                    // mapped target name in the same way.
                                                    appDataEvents[requestKey.rawValue] = value
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val customEventsKey = "custom_events"
                                    val isCustomEvent = key == customEventsKey && value is String
                                    // The custom events string is expanded only for CUSTOM events.
                                    // For an install event the same key falls through to the
                                    // server field check below.
                                    if (eventType == EventType.CUSTOM && isCustomEvent) {
                                        val appEvents = value as String
                                        val parsedEvents = mutableListOf<Map<String, Any>>()
                                        val customDataList = try {
                                            // Each element of the array must be a string that
                                            // holds a JSON object. One JSONException discards the
                                            // whole list, including any events already parsed.
                                            b0_2.r(JSONArray(appEvents)).forEach {
                                                val customData = b0_2.s(JSONObject(it as String))
                                                parsedEvents.add(customData)
                                            }
                                            parsedEvents
                                        } catch (exc: JSONException) {
                                            SdkUtils.log(
                                                e0_2.APP_EVENTS,
                                                "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s",
                                                appEvents,
                                                exc,
                                            )
                                            null
                                        }

                                        // A null or empty list adds no events, and the CUSTOM
                                        // branch below then yields null.
                                        customDataList?.takeIf { it.isNotEmpty() }?.forEach { customEvent ->
                                            val separateCustomEvent = mutableMapOf<String, Any>()
                                            val customDataDict = mutableMapOf<String, Any>()

                                            // A key is used only if it matches a CustomEventField
                                            // and has a mapping. Mapped keys with the CUSTOM_DATA
                                            // section are normalized into the nested custom data.
                                            // Mapped keys with no section are handled one by one
                                            // in the when below. Every other key is ignored.
                                            customEvent.keys.forEach { customKey ->
                                                val customEventKey = CustomEventField.values().find { (it.rawValue == customKey) }
                                                val customRequestParam = EventTransformer.customFieldMappings[customEventKey]

                                                if (customEventKey != null && customRequestParam != null) {
                                                    val requestKey = customRequestParam.target
                                                    val format = customRequestParam.section

                                                    if (format != null) {
                                                        if (format == CustomSection.CUSTOM_DATA) {
                                                            customDataDict[requestKey.rawValue] =
                                                                EventTransformer.normalizeValue(customEvent[customKey] as Any, customKey) as Any
                                                        }
                                                    } else {
                                                        try {
                                                            when (customEventKey) {
                                                                // A name found in standardEventNames is replaced by
                                                                // its mapped rawValue. Any other name, such as "X",
                                                                // is stored unchanged.
                                                                CustomEventField.EVENT_NAME -> if (customEvent[customKey] as String? != null) {
                                                                    val customEventName = customEvent[customKey] as String
                                                                    val eventNameWithoutSpace = if (EventTransformer.standardEventNames.containsKey(customEventName)) {
                                                                        EventTransformer.standardEventNames[customEventName]?.rawValue
                                                                    } else {
                                                                        customEventName
                                                                    }
                                                                    separateCustomEvent[requestKey.rawValue] = eventNameWithoutSpace ?: ""
                                                                }
                                                                // If the time is not an Int, the cast throws a
                                                                // ClassCastException. That exception is logged
                                                                // below, and the field is left out.
                                                                CustomEventField.EVENT_TIME -> if (customEvent[customKey] as Int? != null) {
                                                                    separateCustomEvent[requestKey.rawValue] =
                                                                        EventTransformer.normalizeValue(customEvent[customKey] as Any, customKey) as Any
                                                                }
                                                                else -> {}
                                                            }
                                                        } catch (exc: ClassCastException) {
                                                            SdkUtils.log(
                                                                e0_2.APP_EVENTS,
                                                                "AppEventsConversionsAPITransformer",
                                                                "\n transformEvents ClassCastException: \n %s ",
                                                                exc.stackTraceToString(),
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                            // custom_data is added only when at least one field
                                            // was mapped into it.
                                            if (customDataDict.isNotEmpty()) {
                                                separateCustomEvent["custom_data"] = customDataDict
                                            }
                                            // Every parsed event adds one entry, even one left
                                            // empty by the key mapping.
                                            customDataEvents.add(separateCustomEvent)
                                        }
                                    } else {
                                        // A remaining key is kept under its own name only if it
                                        // matches a ServerField rawValue.
                                        val serverField = ServerField.values().find { (it.rawValue == key) }
                                        if (serverField != null) {
                                            serverTransformedEvent[key] = value
                                        }
                                    }
                                }
                            }
                        }
                        val finalTransformedRequest = if (eventType != EventType.OTHER) {
                            val installTimeStamp = graphRequestData["install_timestamp"]
                            val commonParameters = mutableMapOf<String, Any>()
                            commonParameters["action_source"] = "app"
                            commonParameters["user_data"] = userDataEvents
                            commonParameters["app_data"] = appDataEvents
                            // Server fields are added after user_data and app_data, so a server
                            // field with either name would replace them.
                            commonParameters.putAll(serverTransformedEvent)
                            when (eventType) {
                                EventType.MOBILE_APP_INSTALL -> {
                                    // An install event is built only when install_timestamp is
                                    // present. Without it the result is null and nothing is sent.
                                    installTimeStamp
                                        ?.let { timeStamp ->
                                            val installEvent = mutableMapOf<String, Any>()
                                            installEvent.putAll(commonParameters)
                                            installEvent["event_name"] = "MobileAppInstall"
                                            installEvent["event_time"] = timeStamp
                                            listOf(installEvent)
                                        }
                                }
                                EventType.CUSTOM -> {
                                    if (customDataEvents.isNotEmpty()) {
                                        // Each custom event is laid over the common parameters, so
                                        // the event's own keys win on a clash.
                                        customDataEvents.map {
                                            val customEvent = mutableMapOf<String, Any>()
                                            customEvent.putAll(commonParameters)
                                            customEvent.putAll(it)
                                            customEvent
                                        }
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        } else {
                            null
                        }
                        finalTransformedRequest
                    } else {
                        null
                    }
                    parameters?.let {
                        // transformedEvents is shared state on CloudBridgeSender, so unsent events
                        // from earlier runs stay queued ahead of these new ones.
                        CloudBridgeSender.transformedEvents.addAll(parameters)
                        // keep only the newest 1000 pending events
                        val overflowEventsCount = max(0, CloudBridgeSender.transformedEvents.size - 1000)
                        if (overflowEventsCount > 0) {
                            CloudBridgeSender.transformedEvents =
                                CloudBridgeSender.transformedEvents.drop(overflowEventsCount).toMutableList()
                        }
                        // send at most 10 events per request
                        val countDiff = min(CloudBridgeSender.transformedEvents.size, 10)
                        // With 23 events queued, countDiff is 10. Indices 0 to 9 are copied into
                        // this batch, and 13 events stay for later runs. An empty queue gives the
                        // empty range 0..-1.
                        val requestDataList = CloudBridgeSender.transformedEvents.slice(IntRange(0, countDiff - 1))
                        // The batch is removed from the queue before sending. After that, only the
                        // ResponseHandler holds it, because that handler is given requestDataList.
                        CloudBridgeSender.transformedEvents.subList(0, countDiff).clear()
                        val dataArray = JSONArray(requestDataList)
                        val finalRequestJson = JSONObject(mapOf("data" to dataArray, "accessKey" to CloudBridgeSender.credentials.accessKey))
                        // This copy masks the access key so that the logged JSON never shows the
                        // real one.
                        val loggedRequestJson = JSONObject(mapOf("data" to dataArray, "accessKey" to "****"))
                        SdkUtils.log(
                            e0_2.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            webHookUrl,
                            req,
                            loggedRequestJson.toString(2),
                        )
                        val finalTextRequest = finalRequestJson.toString()
                        val headers: Map<String, String?> = mapOf("Content-Type" to "application/json")
                        val onResponse = ResponseHandler(requestDataList, 0)

                        // The send runs synchronously on the thread that runs this Runnable, and
                        // every outcome ends in exactly one callback call.
                        fun sendToServer(strJson: String, callback: (String?, Int) -> Unit) {
                            try {
                                val url = URL(webHookUrl)
                                val con = url.openConnection() as HttpURLConnection

                                con.requestMethod = "POST"
                                headers.forEach {
                                    con.setRequestProperty(it.key, it.value)
                                }

                                // Since the method was just set to POST, doOutput is always true,
                                // which lets the body be written.
                                con.doOutput = con.requestMethod == "POST" || con.requestMethod == "PUT"
                                // Only a 60 second connect timeout is set here. No read timeout is
                                // configured.
                                con.connectTimeout = 60000

                                val outputStream = BufferedOutputStream(con.outputStream)
                                val out = BufferedWriter(
                                    OutputStreamWriter(
                                        outputStream,
                                        "UTF-8",
                                    ),
                                )
                                out.write(strJson)
                                out.flush()
                                out.close()
                                outputStream.close()

                                // The body is read only when the status code is one of the
                                // accepted codes. Any other status gives an empty string.
                                val jsonResponseString: String = if (con.responseCode in CloudBridgeSender.acceptableResponseCodes) {
                                    val reader = BufferedReader(
                                        InputStreamReader(
                                            con.inputStream,
                                            "UTF-8",
                                        ),
                                    )
                                    val responseStrBuilder = StringBuilder()
                                    reader.useLines { lines -> lines.forEach { responseStrBuilder.append(it) } }
                                    responseStrBuilder.toString()
                                } else {
                                    ""
                                }

                                SdkUtils.log(
                                    e0_2.APP_EVENTS,
                                    "CAPITransformerWebRequests",
                                    "\nResponse Received: \n%s\n%s",
                                    jsonResponseString,
                                    con.responseCode,
                                )
                                callback(jsonResponseString, con.responseCode)
                            } catch (exception: UnknownHostException) {
                                // An unknown host is caught before the general IOException because
                                // it is a subclass of it. Both failures reach the callback as a
                                // null body with code 503.
                                SdkUtils.log(e0_2.APP_EVENTS, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", exception.toString())
                                callback(null, 503)
                            } catch (exception: IOException) {
                                SdkUtils.log(e0_2.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "Send to server failed: \n%s", exception.toString())
                                callback(null, 503)
                            }
                        }

                        sendToServer(finalTextRequest, onResponse)
                    }
                } else {
                    // This branch is reached when the request path is null or does not have
                    // exactly two segments.
                    com.facebook.p_2.h(e0_2.DEVELOPER_ERRORS)
                }
            }
            20 -> {
                val appId = target as String
                val checkSettingsExtinfo = "0"
                if (!CrashGuard.isBlocked(IndexingSession::class.java)) {
                    try {
                        val extInfoArray = JSONArray()
                        // The extinfo array is positional: device model, the value from a_2 (or an
                        // empty string), "0", the flagged-device marker, then the locale.
                        extInfoArray.put(Build.MODEL ?: "")

                        val app_non_market_elem = "0"
                        val context = com.facebook.p_2.a()
                        com.facebook.internal.a_2.a(context)?.let {
                            extInfoArray.put(it.a() ?: "")
                        } ?: extInfoArray.put("")

                        extInfoArray.put(app_non_market_elem)

                        // The marker is "1" on a flagged device and "0" otherwise.
                        val isNonMarketApp = if (PlatformUtils.isFlaggedDevice()) "1" else checkSettingsExtinfo
                        extInfoArray.put(isNonMarketApp)

                        // If reading the configured locale throws or gives null, the default
                        // locale is used instead.
                        val locale = try {
                            com.facebook.p_2.a().resources.configuration.locale
                        } catch (ex: Exception) {
                            null
                        } ?: Locale.getDefault()

                        var languageCode = ""
                        var countryCode = ""
                        locale?.let {
                            languageCode = it.language
                            countryCode = it.country
                        }

                        // For example, language "en" and country "US" give "en_US". Empty parts
                        // would give just "_".
                        extInfoArray.put("${languageCode}_${countryCode}")
                        val extInfoParam = extInfoArray.toString()

                        val attributionParameters = Bundle()
                        attributionParameters.putString("device_session_id", IndexingSession.deviceSessionId())
                        attributionParameters.putString("extinfo", extInfoParam)

                        // The request POSTs to "<appId>/app_indexing_session" with the session id
                        // and extinfo as parameters.
                        val publishParamsGraphRequest = y_2(
                            null,
                            String.format(Locale.US, "%s/app_indexing_session", appId),
                            attributionParameters,
                            com.facebook.d0_2.POST,
                            null,
                        )
                        val publishParamsResponse = publishParamsGraphRequest.c().b

                        // A missing response or flag counts as false. When indexing is disabled,
                        // the active session is cleared. When it is enabled, the view indexer is
                        // scheduled.
                        IndexingSession.indexingEnabled.set(publishParamsResponse?.optBoolean("is_app_indexing_enabled", false) ?: false)
                        if (!IndexingSession.indexingEnabled.get()) {
                            IndexingSession.activeSession = null
                        } else {
                            IndexingSession.viewIndexer?.schedule()
                        }
                        // checkingSession is reset only after the result has been applied. A
                        // Throwable thrown earlier skips this line.
                        IndexingSession.checkingSession = false
                    } catch (t: Throwable) {
                        CrashGuard.report(IndexingSession::class.java, t)
                    }
                }
            }
            21 -> {
                val scanner = target as ScreenScanner
                if (!CrashGuard.isBlocked(ScreenScanner::class.java)) {
                    try {
                        scanner.scan()
                    } catch (t: Throwable) {
                        CrashGuard.report(ScreenScanner::class.java, t)
                    }
                }
            }
            22 -> {
                val scanner = target as ActivityScanner
                if (!CrashGuard.isBlocked(ActivityScanner::class.java)) {
                    try {
                        // The inner catch takes only Exception. Errors pass through to the outer
                        // Throwable handler and are reported.
                        val activityRef = scanner.activityRef
                        try {
                            // The weak reference is read twice. Either read may give null, and
                            // both results must be non-null before any view is scanned.
                            val rootView = PlatformUtils.rootView(activityRef.get() as Activity?)
                            val activity = activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (view in ViewHelper.collectViews(rootView)) {
                                    if (ViewFilter.isExcluded(view)) {
                                        continue
                                    }
                                    val text = ViewHelper.textOf(view)
                                    // Only views whose text is 1 to 300 characters long,
                                    // inclusive, are processed. Excluded views are skipped before
                                    // their text is read.
                                    if (text.length > 0 && text.length <= 300) {
                                        SdkUtils.processView(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning the views are ignored
                        }
                    } catch (t: Throwable) {
                        CrashGuard.report(ActivityScanner::class.java, t)
                    }
                }
            }
            23 -> {
                val req = target as com.facebook.internal.k_2
                // The result from l_2.c for the request's b value is handed back through the
                // request's a.
                val res = com.facebook.internal.l_2.c(req.b)
                req.a.e(res)
            }
            // only checks that the target is present and of this type
            24 -> target as com.facebook.appevents.n_2
            25 -> {
                val processor = target as WorkProcessor
                // The task is built from the processor and queued on its executor, which must be a
                // SerialExecutor.
                val task = androidx.core.view.inputmethod.a_2(processor, 14)
                (processor.executor as SerialExecutor).execute(task)
            }
            26 -> {
                val connector = target as Connector
                connector.flush()
            }
            27 -> {
                val collector = target as EventCollector
                // One timestamp is shared by the sent event and its ListenerEvent. The listeners
                // are released only after the event has been sent.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, ListenerEvent(eventTime, 3))
                collector.listeners.release()
            }
            28 -> {
                val registration = target as Registration
                // The disposed flag makes this branch idempotent. The callback runs at most once,
                // and the registration is removed from its owner before being marked disposed.
                if (!registration.disposed) {
                    registration.callback?.onDispose(registration.key)
                    registration.owner.registrations.remove(registration)
                    registration.disposed = true
                }
            }
            else -> (target as Dispatcher).dispatch(null)
        }
    }
}
