/*
 * Implements many unrelated callback interfaces in one class: constructors set a `kind` code and
 * an untyped `target`, and methods that use `target` cast it to the type they need, so such a
 * method works only on an instance built with a matching target and otherwise throws
 * ClassCastException. Analytics events become Crashlytics breadcrumb JSON queued on a crash
 * controller. Cached settings are read from a file and parsed by version, and cached reports are
 * sent once settings arrive. Visible session root views are gathered in z order and walked, window
 * insets are added to padding, and media track groups are assembled once every wrapper is
 * prepared.
 */
package app.crashlytics;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tappx.a.d3$c;
import com.tappx.ads.d8_2;
import com.tappx.ads.sb_2;
import com.tappx.a.v7$a;

import adjson.AdJson;
import adprocess.AdNodeProcessor;
import adprocess.AdTreeCallback;
import adregistry.AdSessionRegistry;
import adsession.AdSession;
import adwalker.AdTreeWalker;
import analytics.EventLogger;
import audio.OutputDevice;
import breadcrumbs.AnalyticsEventReceiver;
import breadcrumbs.BreadcrumbSource;
import cache.MemoryCache;
import callbacks.Callback;
import config.FetchState;
import connector.ConnectorLogger;
import connector.ConnectorRef;
import device.DeviceContext;
import encoding.EncoderConfig;
import encoding.JsonEncoderContext;
import enums.EnumOrdinals;
import eventfilter.EventFilter;
import events.Listener;
import holders.Holder;
import insets.InsetsListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import media.BoundedBuffer;
import media.MediaPeriod;
import media.SampleWrapper;
import omlog.OmLogger;

import org.json.JSONException;
import org.json.JSONObject;

import reports.BreadcrumbHandler;
import reports.CrashController;
import reports.CrashReporter;
import reports.LogTask;
import reports.StreamUtils;
import segments.EntryIndex;
import settings.Settings;
import settings.SettingsTransform;
import store.FileStore;
import tracks.LoadCallback;
import tracks.Loadable;
import tracks.TrackGroup;
import tracks.TrackGroupArray;
import transforms.DefaultSettingsTransform;
import transforms.SettingsSupport;
import transforms.TransformOptions;
import ui.ListenerEntry;
import ui.RelativePadding;
import viewjson.OutputSwitchMap;
import viewjson.ViewJson;
import viewprocess.ViewNodeProcessor;
import viewprocess.ViewTreeCallback;
import viewregistry.ViewSessionRegistry;
import viewsession.ViewSession;
import viewwalker.ViewTreeWalker;

public final class CrashlyticsDispatcher implements EntryIndex, LoadCallback, Callback, InsetsListener, BreadcrumbSource,
        EventLogger, AnalyticsEventReceiver, SuccessContinuation, AdNodeProcessor, ViewNodeProcessor, Continuation,
        com.tappx.a.l_2, v7$a {
    /**
     * Selector set by each constructor; describeOutputDevice and getVisibleRootViews take their ad
     * branch for 22 and their view branch for any other value, and the (int, int) constructor
     * builds a MemoryCache only for 27.
     */
    public int kind;
    /**
     * Object that methods cast to their own expected type, so its runtime type must fit the
     * constructor used; registerBreadcrumbReceiver replaces it after construction.
     */
    public Object target;

    /**
     * Stores both values as given; the caller must supply a target whose type matches what later
     * calls will cast it to.
     */
    public CrashlyticsDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies every bundle key with its raw value into a nested parameters object; for a bundle
     * with key x = 5 and origin evt the result is {"name":"evt","parameters":{"x":5}}. Values go
     * through JSONObject.put as Bundle.get returns them, so a value put rejects, such as a NaN
     * double, raises JSONException to the caller.
     */
    public static String bundleToJson(Bundle bundle, String origin) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            jsonObject2.put(key, bundle.get(key));
        }
        jsonObject.put("name", origin);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    @Override
    public final JSONObject describeOutputDevice(View view) {
        switch (this.kind) {
            case 22:
                return AdJson.createBounds(0, 0, 0, 0);
            default: {
                JSONObject state = ViewJson.createBounds(0, 0, 0, 0);
                UiModeManager uiModeManager = DeviceContext.uiModeManager;
                boolean noOutputDevice = false;
                // 1: television, 2: normal UI mode, 3: anything else
                int deviceType = 3;
                // Without a UiModeManager the device type stays 3.
                if (uiModeManager != null) {
                    int currentModeType = uiModeManager.getCurrentModeType();
                    // Mode type 1 maps to 2 and mode type 4 maps to 1; every other mode type keeps
                    // 3.
                    if (currentModeType != 1) {
                        if (currentModeType == 4) {
                            deviceType = 1;
                        }
                    } else {
                        deviceType = 2;
                    }
                }
                // Only device type 1 reads the shared OutputDevice.status; types 2 and 3 both use
                // the fixed status 2.
                int status = deviceType == 1 ? OutputDevice.status : 2;
                // The status is turned into an index by EnumOrdinals.ordinal before the
                // OutputSwitchMap lookup; only a mapped value of 1 sets the flag.
                switch (OutputSwitchMap.values[EnumOrdinals.ordinal(status)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                // A failed put is logged and the bounds object is still returned, just without the
                // flag.
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    OmLogger.error("Error with setting output device status", e);
                }
                return state;
            }
        }
    }

    @Override
    public final void applyToRootViews(View view, JSONObject json, ViewTreeCallback callback, boolean primary, boolean recursive) {
        for (View rootView : (ArrayList<View>) getVisibleRootViews()) {
            ViewNodeProcessor processor = (ViewNodeProcessor) this.target;
            ((ViewTreeWalker) callback).walkView(rootView, processor, json, recursive);
        }
    }

    @Override
    public final long pickSecond(long first, long second) {
        return second;
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        padding.bottom += insets.i();
        boolean isRtl = ViewCompat.q(view) == 1;
        int left = insets.j();
        int right = insets.k();
        // In RTL the right value goes to start and the left to end; e.g. left 10 and right 20 in
        // RTL adds 20 to start and 10 to end. The compound assignments write the new totals back
        // into padding.
        int start = padding.start += (isRtl ? right : left);
        int end = padding.end += (isRtl ? left : right);
        int bottom = padding.bottom;
        ViewCompat.h0(view, start, padding.top, end, bottom);
        return insets;
    }

    @Override
    public final long getDefaultDelta(long first, long second) {
        return 0L;
    }

    @Override
    public final long getMaxDelta(long first, long second) {
        // Returns a fixed value one above Long.MIN_VALUE whatever the arguments.
        return -9223372036854775807L;
    }

    @Override
    public final IndexEntry getSelf(long value) {
        return (IndexEntry) this.target;
    }

    @Override
    public final void registerBreadcrumbReceiver(BreadcrumbHandler handler) {
        this.target = handler;
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final long getOffset(long first, long second) {
        return 0L;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onRequestAdded(Loadable loadable) {
        MediaPeriod period = (MediaPeriod) this.target;
        period.callback.onRequestAdded(period);
    }

    @Override
    public final long getZeroValue() {
        return 0L;
    }

    @Override
    public final void applyToAttachedViews(View view, JSONObject json, AdTreeCallback callback, boolean primary, boolean recursive) {
        for (View rootView : (ArrayList<View>) getVisibleRootViews()) {
            AdNodeProcessor processor = (AdNodeProcessor) this.target;
            ((AdTreeWalker) callback).walkView(rootView, processor, json, recursive);
        }
    }

    @Override
    public final long getUnitValue(long value) {
        return 1L;
    }

    @Override
    public final void logCrashlyticsEvent(Bundle bundle) {
        ConnectorLogger logger = (ConnectorLogger) ((ConnectorRef) this.target);
        if (EventFilter.reservedOrigins.contains("clx") || !EventFilter.isValid(bundle)) {
            return;
        }
        // The bundle is changed in place, so the caller's bundle also gains the _r key.
        bundle.putLong("_r", 1L);
        logger.connector.logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onEvent(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String jsonReport = bundleToJson(bundle, name);
                String concat = "$A$:".concat(jsonReport);
                CrashController controller = handler.controller;
                long currentTimeMillis = System.currentTimeMillis() - controller.startTime;
                // Submission is asynchronous, so this returns before the breadcrumb is written.
                controller.worker.executor.submit(new LogTask(controller, currentTimeMillis, concat, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final long getOneValue(long first, long second) {
        return 1L;
    }

    public final String toJsonString(Object obj) {
        // Any IOException from writeJson is swallowed, so the result holds whatever text was
        // written before the failure.
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // Builds a fresh encoder context per call from the target's encoder tables, so no encoding
        // state carries over between objects.
        EncoderConfig encoderConfig = (EncoderConfig) this.target;
        JsonEncoderContext context = new JsonEncoderContext(writer, encoderConfig.objectEncoders,
                encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        context.encode(obj);
        // The context is finished before the writer is flushed; the writer is left open for the
        // caller.
        context.finish();
        context.writer.flush();
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        // Copies latest into the state's current value when the task succeeded or forceApply is
        // set, then returns the same task so the chain continues with its original outcome.
        if (task.isSuccessful() || ((FetchState) this.target).forceApply) {
            FetchState fetchState = (FetchState) this.target;
            fetchState.state.current = fetchState.latest;
        }
        return task;
    }

    public final void finishLoading() {
        int i;
        // Runs once the last pending wrapper is prepared
        if (--((MediaPeriod) this.target).pendingPrepareCount <= 0) {
            // First pass only sizes the array: e.g. wrappers holding 2 and 3 groups give 5 slots.
            i = 0;
            for (SampleWrapper wrapper : ((MediaPeriod) this.target).wrappers) {
                wrapper.assertPrepared();
                i += wrapper.trackGroups.length;
            }
            TrackGroup[] groups = new TrackGroup[i];
            // Second pass copies groups in wrapper order with i carried across wrappers, so in
            // that example the second wrapper's first group lands at index 2.
            i = 0;
            for (SampleWrapper wrapper2 : ((MediaPeriod) this.target).wrappers) {
                wrapper2.assertPrepared();
                int count = wrapper2.trackGroups.length;
                int index = 0;
                while (index < count) {
                    wrapper2.assertPrepared();
                    groups[i] = wrapper2.trackGroups.get(index);
                    index++;
                    i++;
                }
            }
            ((MediaPeriod) this.target).trackGroups = new TrackGroupArray(groups);
            // trackGroups is assigned before onPrepared, so the callback can already read it.
            MediaPeriod period = (MediaPeriod) this.target;
            period.callback.onPrepared(period);
        }
    }

    public final Settings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        // A missing or non-integer settings_version throws JSONException here, before any
        // transform is chosen.
        int version = json.getInt("settings_version");
        // Only version 3 gets SettingsSupport(8); any other version logs and falls back to
        // DefaultSettingsTransform.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform((TransformOptions) null);
        } else {
            transform = new SettingsSupport(8);
        }
        // The target, cast to SettingsSupport, is passed to whichever transform was chosen.
        return transform.parse((SettingsSupport) this.target, json);
    }

    /**
     * Returns the parsed settings file, or null when the file is missing, unreadable or not valid
     * JSON; failures are logged, not thrown.
     */
    public final JSONObject readCachedSettings() {
        JSONObject json = null;
        FileInputStream fileInputStream = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            // Target is the settings file set by the (FileStore, int) constructor.
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                json = new JSONObject(StreamUtils.readFully(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the stream was never opened.
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return json;
    }

    public final void removeListener(Listener listener) {
        // Marks each entry holding this exact listener as released and removes it; identity
        // decides a match, so duplicates all go. CopyOnWriteArrayList iterates over a snapshot, so
        // removing inside the loop is allowed.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.target) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.target).remove(entry);
            }
        }
    }

    public CrashlyticsDispatcher(sb_2 consentSource) {
        this.kind = 28;
        this.target = consentSource;
    }

    /**
     * Collects distinct root views of registered sessions whose view is attached, shown and has no
     * ancestor with alpha exactly 0, sorted by ascending z. Kind 22 reads AdSessionRegistry, any
     * other kind ViewSessionRegistry; with no registry instance the list is empty.
     */
    public final ArrayList getVisibleRootViews() {
        switch (this.kind) {
            case 22: {
                ArrayList arrayList = new ArrayList();
                AdSessionRegistry registry = AdSessionRegistry.instance;
                if (registry != null) {
                    Collection sessions = Collections.unmodifiableCollection(registry.sessions);
                    // IdentityHashMap dedups roots by reference, so several sessions in one window
                    // add its root once.
                    IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
                    Iterator it = sessions.iterator();
                    while (it.hasNext()) {
                        // Sessions hold their view weakly; a view already collected is skipped.
                        View view = (View) ((AdSession) it.next()).viewRef.get();
                        if (view != null) {
                            // Visible: attached, shown and no ancestor fully transparent
                            boolean isVisible = view.isAttachedToWindow() && view.isShown();
                            View current = view;
                            // Climbs through each View parent; reaching a non-View parent or the
                            // top leaves isVisible true.
                            while (true) {
                                if (!isVisible) {
                                    break;
                                }
                                if (current == null) {
                                    isVisible = true;
                                    break;
                                }
                                if (current.getAlpha() == 0.0f) {
                                    isVisible = false;
                                    break;
                                }
                                ViewParent parent = current.getParent();
                                current = parent instanceof View ? (View) parent : null;
                            }
                            if (isVisible) {
                                View rootView = view.getRootView();
                                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                    identityHashMap.put(rootView, rootView);
                                    float z = rootView.getZ();
                                    int size = arrayList.size();
                                    // Insertion step that walks back past roots with higher z, so
                                    // equal z keeps arrival order; e.g. z values [0, 2] plus a new
                                    // root at z 1 gives [0, 1, 2].
                                    while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > z) {
                                        size--;
                                    }
                                    arrayList.add(size, rootView);
                                }
                            }
                        }
                    }
                }
                return arrayList;
            }
            default: {
                ArrayList arrayList2 = new ArrayList();
                ViewSessionRegistry registry2 = ViewSessionRegistry.instance;
                if (registry2 != null) {
                    // Reads sessions through getSessions instead of the field; the filtering and
                    // ordering below match the ad branch.
                    Collection sessions2 = registry2.getSessions();
                    IdentityHashMap identityHashMap2 = new IdentityHashMap((sessions2.size() * 2) + 3);
                    Iterator it2 = sessions2.iterator();
                    while (it2.hasNext()) {
                        View view3 = (View) ((ViewSession) it2.next()).viewRef.get();
                        if (view3 != null) {
                            boolean isVisible2 = view3.isAttachedToWindow() && view3.isShown();
                            View current2 = view3;
                            while (true) {
                                if (!isVisible2) {
                                    break;
                                }
                                if (current2 == null) {
                                    isVisible2 = true;
                                    break;
                                }
                                if (current2.getAlpha() == 0.0f) {
                                    isVisible2 = false;
                                    break;
                                }
                                ViewParent parent2 = current2.getParent();
                                current2 = parent2 instanceof View ? (View) parent2 : null;
                            }
                            if (isVisible2) {
                                View rootView2 = view3.getRootView();
                                if (rootView2 != null && !identityHashMap2.containsKey(rootView2)) {
                                    identityHashMap2.put(rootView2, rootView2);
                                    float z2 = rootView2.getZ();
                                    int size2 = arrayList2.size();
                                    while (size2 > 0 && ((View) arrayList2.get(size2 - 1)).getZ() > z2) {
                                        size2--;
                                    }
                                    arrayList2.add(size2, rootView2);
                                }
                            }
                        }
                    }
                }
                return arrayList2;
            }
        }
    }

    public CrashlyticsDispatcher(FileStore store) {
        this.kind = 13;
        this.target = store;
    }

    // Cache of a seventh of the app's memory class in bytes; flag 1048576 marks a large heap
    public CrashlyticsDispatcher(Context context) {
        // E.g. memory class 256 gives 256 × 1048576 / 7 = 38347922 bytes; the long multiply keeps
        // the product from overflowing before the division.
        this((int) ((((context.getApplicationInfo().flags & 1048576) != 0 ? ((ActivityManager) context.getSystemService("activity")).getLargeMemoryClass() : ((ActivityManager) context.getSystemService("activity")).getMemoryClass()) * 1048576L) / 7L), 27);
    }

    @Override
    public final Task then(Object obj) {
        // A null result means no settings arrived, so nothing is sent and the task completes with
        // null.
        if (obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashReporter.prepare((CrashReporter) ((Holder) this.target).value);
        CrashReporter reporter = (CrashReporter) ((Holder) this.target).value;
        // Cached reports are sent on the reporter's own executor after prepare has run.
        reporter.sender.sendReports(null, reporter.worker.executor);
        ((CrashReporter) ((Holder) this.target).value).sendCompleted.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public final long getDelay(long value) {
        return 0L;
    }

    @Override
    public final void a() {
        d8_2.a((d8_2) this.target, true);
    }

    @Override
    public final void a(Object obj) {
        ((d3$c) this.target).a();
    }

    public CrashlyticsDispatcher(FileStore store, int ignored) {
        this.kind = 18;
        // readCachedSettings reads this file from the store's files directory.
        this.target = new File((File) store.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 4 gets an empty CopyOnWriteArrayList for removeListener, kind 15 leaves target null,
     * and any other kind gets an empty SparseArray.
     */
    public CrashlyticsDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new CopyOnWriteArrayList();
                break;
            default:
                this.target = new SparseArray();
                break;
            case 15:
                break;
        }
    }

    public CrashlyticsDispatcher(int size, int kind) {
        this.kind = kind;
        // Kind 27 gets a MemoryCache of the given size; any other kind gets a BoundedBuffer built
        // with size + 1 and size, e.g. 11 and 10 for size 10.
        if (kind != 27) {
            this.target = new BoundedBuffer(size + 1, size);
        } else {
            this.target = new MemoryCache(size);
        }
    }

    public CrashlyticsDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.kind = 5;
        this.target = materialButtonToggleGroup;
    }

    /**
     * Target for onRequestAdded and finishLoading.
     */
    public CrashlyticsDispatcher(MediaPeriod period) {
        this.kind = 2;
        this.target = period;
    }
}
