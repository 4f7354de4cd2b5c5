/*
 * Runs the floating recorder as a foreground service around one MediaProjection, shared by
 * recording and screenshots, that is set only by initMediaProjection from the start intent or a
 * consent event; while it is missing, both actions ask for consent first. onCreate makes the
 * channel, goes foreground and registers both ControlReceivers and the EventBus, and onDestroy
 * undoes these after stopping any recording. startRecording builds one EncodeRequest, runs two
 * numbered steps over its enabled sources and marks the session recording only when every source
 * reaches state 2, then state 3. Pauses are summed in pausedMs, so the chronometer, posted times
 * and saved duration leave them out.
 */
package app.recorder.components;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.NotificationCompat;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.bumptech.glide.AppUtils;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.facebook.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ads.NativeAdHolder;
import app.core.ConfigHolder;
import app.brush.DragOnTouchListener;
import app.databinding.BubbleBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.OverlayBinding;
import app.eula.ScreenActions;
import app.manager.OpenAppManager;
import app.media.H264Encoder;
import app.media.MicEncoder;
import app.media.PlaybackMixer;
import app.muxer.AudioMuxerTrack;
import app.notify.SystemHelper;
import app.recording.EncodeRequest;
import app.recording.RequestSource;
import app.recording.SessionHolder;
import app.ui2.UiTaskFunction;
import media.MediaUtils;
import result.ResultInfo;
import storage.StoragePaths;
import video.VideoSize;

/**
 * The floating screen recorder. It keeps a foreground notification whose buttons reach ControlReceiver (mode 0),
 * pauses on screen-off (ControlReceiver mode 1), shows a bubble in an overlay window (tap: onSetupUi opens the
 * subclass's menu) and records the projection into an MP4: the screen through H264Encoder, the microphone through
 * MicEncoder or the playback capture through PlaybackMixer, as the settings say, into one AudioMuxerTrack file.
 * On stop it opens VideoSavedActivity with the file and its duration.
 */
public abstract class ScreenRecorderService extends BaseRecorderService implements SavedStateRegistryOwner {
    public static final int DEFAULT_FLAG = 0;
    /**
     * One id for startForeground and every later notify, so each rebuilt notification replaces the
     * one shown instead of adding another.
     */
    public static final int NOTIFICATION_ID = 2021;
    /**
     * The channel is created in onCreate on API 26 and up before startForeground, since the
     * notification is built against it.
     */
    public static final String CHANNEL_ID = "screen_recorder_channel";
    /**
     * Sent by every notification button with its view id in extra_button_clicked; buttonReceiver
     * is registered for this action only.
     */
    public static final String ACTION_BUTTON_CLICKED = "com.dalnetix.pie.recorder.ACTION_BUTTON_CLICKED";

    /**
     * Read through getPreferences for every setting used here; it must be set before
     * onStartCommand, which reads isHideFab from it.
     */
    public AppPreferences appSettings;
    public NativeAdHolder nativeAdHolder;
    public OpenAppManager openManager;

    /**
     * Null until initMediaProjection succeeds; while null, startRecording and takeScreenshotNow
     * ask for consent instead of capturing. onDestroy stops it.
     */
    public MediaProjection mediaProjection;
    /**
     * Kept with mediaProjectionCode so each recording's RecorderStateListener gets the consent
     * result through an IntentHolder.
     */
    public Intent mediaProjectionIntent;
    public int mediaProjectionCode;
    /**
     * The encoder's render target while recording, or the one-off screenshot display when not;
     * stopRecording clears it.
     */
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    /**
     * The screen encoder of the current or last recording; its paused flag is what the
     * notification, the state report and stopRecording read as the pause state.
     */
    public H264Encoder mediaRecorder;
    /**
     * The MicEncoder, set only when audio is recorded without playback capture and null otherwise,
     * hence the null checks when pausing and resuming.
     */
    public MicEncoder screenRecorder;
    public PlaybackMixer playbackMixer;
    public final SessionHolder recordSession = new SessionHolder();
    /**
     * The request of the running recording, handed to runAndCancelTimedOut again when it stops.
     */
    public EncodeRequest recordConfig;
    public AudioMuxerTrack mp4Writer;
    /**
     * The enabled sources of recordConfig, refilled on each start; notIn and both teardowns walk
     * this list.
     */
    public final ArrayList<RequestSource> sources = new ArrayList<>();
    /**
     * Times on the elapsedRealtime clock: the start, the pause time summed so far and the start of
     * the current pause; recordedMsAt combines them.
     */
    public long recordStartMs;
    public long pausedMs;
    public long pauseStartMs;

    public BubbleBinding bubbleBinding;
    public View binding;
    public Chronometer chronometer;
    public View progressBar;
    public ImageView iconView;
    public ComposeView composeView;
    public GestureDetector gestureDetector;
    public WindowManager.LayoutParams bubbleParams;
    /** The menus and overlays this recorder put on the screen; onDestroy takes them off with it. */
    public final ArrayList<View> windows = new ArrayList<>();
    public Intent launchIntent;
    public boolean isMenuHidden = true;
    /**
     * Initial bubble position, x 0 and y 200 from the top left; resetLayout writes these back into
     * bubbleParams.
     */
    public int posX;
    public int posY = 200;

    /**
     * Backs getSavedStateRegistry with this service as owner; it is restored once, in onCreate.
     */
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private ControlReceiver buttonReceiver;
    private ControlReceiver screenOffReceiver;
    private WindowManager windowManager;

    public int getRecorderType() {
        return 0;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public void onCreate() {
        // performRestore runs before super.onCreate moves the lifecycle past INITIALIZED, the only
        // state the controller accepts it in; null means there is nothing to restore.
        savedStateController.performRestore(null);
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().createNotificationChannel(SystemHelper.createAppServiceChannel(CHANNEL_ID));
        }
        // Made foreground at once, with a notification built from the current recording state.
        startForeground(NOTIFICATION_ID, createNotification(this));
        buttonReceiver = new ControlReceiver(this, 0);
        SystemHelper.registerReceiver(this, buttonReceiver, new IntentFilter(ACTION_BUTTON_CLICKED));
        screenOffReceiver = new ControlReceiver(this, 1);
        SystemHelper.registerReceiver(this, screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        // Registers the Subscribe methods below; onDestroy unregisters them, so events reach only
        // a live service.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Kept as given; it may be null, which the steps below treat as no extras.
        launchIntent = intent;
        // The bubble is built only on the first start, and never for recorder type 3.
        if (binding == null && getRecorderType() != 3) {
            setupOverlay();
        }
        // Reapplied on every start so a changed hide-bubble setting takes effect; a null binding
        // is skipped.
        setViewsVisible(!getPreferences().isHideFab(), binding);
        // 1 adds a text overlay and 2 an image overlay; any other value, or no intent, adds none.
        int overlayType = intent == null ? 0 : intent.getIntExtra("OVERLAY_TYPE_EXTRA", 0);
        if (overlayType == 1) {
            showTextOverlay();
        } else if (overlayType == 2) {
            showImageOverlay();
        }
        if (intent != null && intent.hasExtra("EXTRA_MEDIA_PROJECTION_DATA")) {
            Intent data = intent.getParcelableExtra("EXTRA_MEDIA_PROJECTION_DATA");
            int code = intent.getIntExtra("EXTRA_MEDIA_PROJECTION_CODE", 0);
            // Records at once only when the consent gave a projection, EXTRA_RECORD_IMMEDIATELY is
            // set and no recording runs; otherwise the projection is just kept.
            if (initMediaProjection(code, data) != null && intent.getBooleanExtra("EXTRA_RECORD_IMMEDIATELY", false)
                    && !isRecording()) {
                startRecording();
            }
        }
        // The system does not recreate the service after killing it unless a start is still
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The recording is finished first, while the projection it captures still runs.
        if (isRecording()) {
            stopRecording();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        unregisterReceiver(buttonReceiver);
        unregisterReceiver(screenOffReceiver);
        // Each removal is guarded, since removeView throws for a view that is not attached, such
        // as an overlay already closed.
        if (binding != null && binding.isAttachedToWindow()) {
            windowManager.removeView(binding);
        }
        if (composeView != null && composeView.isAttachedToWindow()) {
            windowManager.removeView(composeView);
        }
        for (View window : windows) {
            if (window.isAttachedToWindow()) {
                windowManager.removeView(window);
            }
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        // true also removes the recorder notification.
        stopForeground(true);
        super.onDestroy();
    }

    public MediaProjection initMediaProjection(int resultCode, Intent data) {
        // Null data or a null projection returns null and leaves the earlier projection fields as
        // they were.
        if (data == null) {
            return null;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = manager.getMediaProjection(resultCode, data);
        if (projection == null) {
            return null;
        }
        mediaProjection = projection;
        mediaProjectionIntent = data;
        mediaProjectionCode = resultCode;
        // From API 34 a callback must be registered before the projection may create a virtual
        // display; ProjectionStopCallback runs on the main looper.
        if (Build.VERSION.SDK_INT >= 34) {
            projection.registerCallback(new ProjectionStopCallback(this, 0), new Handler(Looper.getMainLooper()));
        }
        return projection;
    }

    public static void restartRecording(ScreenRecorderService service) {
        // startRecording itself returns early if a recording already runs.
        service.startRecording();
    }

    // ---- window and views

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public View getRootView() {
        return binding;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this);
    }

    public int getOverlayType() {
        // TYPE_PHONE is used only below API 26, where TYPE_APPLICATION_OVERLAY does not exist.
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** The bubble's binding; a recorder with a tools bar gives the tools bar's (what a picked tool hides). */
    public androidx.databinding.ViewDataBinding getBinding() {
        return bubbleBinding;
    }

    public AppPreferences getPreferences() {
        return appSettings;
    }

    /**
     * Builds the bubble: inflates the layout, keeps its icon and chronometer, routes touches
     * through TouchHandler and places it at posX and posY; onInitView runs before the window is
     * added, so a subclass can finish the views first.
     */
    private void setupOverlay() {
        View root = getLayoutInflater().inflate(R.layout.layout_bubble, null, false);
        bubbleBinding = new BubbleBinding(null, root);
        binding = root;
        iconView = root.findViewById(R.id.ivBubble);
        chronometer = root.findViewById(R.id.chronometer);
        gestureDetector = new GestureDetector(this, new GestureListener(this, 0));
        root.setOnTouchListener(new TouchHandler(this, 0));
        // NOT_FOCUSABLE leaves key input to the app below; WATCH_OUTSIDE_TOUCH lets the window be
        // told of touches outside it.
        bubbleParams = windowParams(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        bubbleParams.x = posX;
        bubbleParams.y = posY;
        onInitView();
        windowManager.addView(root, bubbleParams);
    }

    /** A touch outside the bubble's window. */
    public void initViews() {
        onTouchOutside();
    }

    /** A tap on the bubble opens or closes the menu. */
    public void onSetupUi() {
        toggleMenu();
    }

    /**
     * Views are set GONE rather than INVISIBLE, so hidden ones take no space; null entries are
     * skipped.
     */
    public void setViewsVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void resetLayout() {
        // Only an attached bubble is moved, since updateViewLayout throws for a view the window
        // manager does not hold.
        if (binding != null && binding.isAttachedToWindow()) {
            bubbleParams.x = posX;
            bubbleParams.y = posY;
            windowManager.updateViewLayout(binding, bubbleParams);
        }
    }

    public void update(WindowManager.LayoutParams params) {
        // Null params keep the current ones and only reapply posX and posY.
        if (params != null) {
            bubbleParams = params;
        }
        resetLayout();
    }

    public void onInitView() {
    }

    public void onTouchOutside() {
    }

    /** A wrap-sized overlay window placed from the top left, with the given flags (bubble, menus, overlays). */
    public WindowManager.LayoutParams windowParams(int flags) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, getOverlayType(), flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        return params;
    }

    /** Shows a bubble menu at params, adding its window on first use. */
    public void showMenu(View menu, WindowManager.LayoutParams params) {
        menu.setVisibility(View.VISIBLE);
        // An attached menu is only moved; otherwise addWindow also records it for removal in
        // onDestroy.
        if (menu.isAttachedToWindow()) {
            getWindowManager().updateViewLayout(menu, params);
        } else {
            addWindow(menu, params);
        }
    }

    public void addWindow(View view, WindowManager.LayoutParams params) {
        // Listed before it is added; callers add each view once, as showMenu does by checking
        // attachment first.
        windows.add(view);
        windowManager.addView(view, params);
    }

    public void toggleMenu() {
        // Only flips the flag here; the base class shows no menu.
        isMenuHidden = !isMenuHidden;
    }

    public void onRecordingStarted() {
        setViewsVisible(!getPreferences().isHideFab(), binding);
        if (chronometer != null) {
            // The base is set to now so the chronometer counts from zero; it stays hidden when
            // hideTimer is set.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setVisibility(getPreferences().hideTimer() ? View.GONE : View.VISIBLE);
            chronometer.start();
        }
        // Rebuilt so the record button shows stop and the pause button appears.
        getNotificationManager().notify(NOTIFICATION_ID, createNotification(this));
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.TimedKey(1));
    }

    public void onRecordingStopped() {
        if (chronometer != null) {
            chronometer.stop();
            chronometer.setVisibility(View.GONE);
        }
        getNotificationManager().notify(NOTIFICATION_ID, createNotification(this));
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.TimedKey(4));
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void showPausedState() {
        if (chronometer != null) {
            chronometer.stop();
            chronometer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0);
        }
        // The pause moment is stored for the resume arithmetic and for the time in TimedKey 2,
        // which is the recorded time up to this pause.
        pauseStartMs = SystemClock.elapsedRealtime();
        onPause();
        getNotificationManager().notify(NOTIFICATION_ID, createNotification(this));
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.TimedKey(2, recordedMsAt(pauseStartMs)));
    }

    public void toggleCameraOverlay() {
        Intent camera = new Intent(this, com.dalnetix.pie.recorder.services.CameraService.class);
        // 0 is PERMISSION_GRANTED; without it a permission request starts instead. stopService
        // returns false when the camera service was not running, so it is then started, and each
        // call toggles it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != 0) {
            AppUtils.startPermissionRequest(this, new ScreenActions(13));
        } else if (!stopService(camera)) {
            startService(camera);
        }
    }

    // ---- overlays (DrawConfigActivity, OVERLAY_TYPE_EXTRA 1 text, 2 image)

    private WindowManager.LayoutParams overlayParams() {
        // NOT_TOUCH_MODAL lets touches outside the overlay pass to the windows behind it.
        return windowParams(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /** The text overlay as the settings give it: text, size, colour and the optional background. */
    public OverlayBinding showTextOverlay() {
        android.content.SharedPreferences prefs = getPreferences().sharedPreferences;
        OverlayBinding overlay = new OverlayBinding(null, getLayoutInflater().inflate(R.layout.layout_overlay, null, false));
        // Each preference falls back to the default shown when unset; the background is set only
        // when its switch is on.
        overlay.tvOverlay.setText(prefs.getString("KEY_TEXT_CONTENT_OVERLAY", "Sample Studio"));
        overlay.tvOverlay.setTextSize(prefs.getInt("KEY_TEXT_SIZE_OVERLAY", 27));
        overlay.tvOverlay.setTextColor(prefs.getInt("KEY_TEXT_COLOR_OVERLAY", -65536));
        if (prefs.getBoolean("KEY_BACKGROUND_TEXT_ENABLE", false)) {
            overlay.tvOverlay.setBackgroundColor(prefs.getInt("KEY_TEXT_BACKGROUND_COLOR_OVERLAY", -16711936));
        }
        overlay.ivClose.setOnClickListener(new ClickHandler(1, overlay, this));
        overlay.getRoot().setOnTouchListener(new DragOnTouchListener(this, new UiTaskFunction(3, overlay, this)));
        // Added through addWindow so onDestroy removes it with the other windows.
        addWindow(overlay.getRoot(), overlayParams());
        return overlay;
    }

    /** The image overlay from the settings' image; ThumbnailTarget sizes it and puts it on the screen. */
    public ImageOverlayBinding showImageOverlay() {
        // An empty or unset path makes the overload return null and show nothing.
        return showImageOverlay(getPreferences().sharedPreferences.getString("KEY_TEXT_IMAGE_OVERLAY_PATH", ""));
    }

    public ImageOverlayBinding showImageOverlay(String path) {
        // A file that cannot be decoded also returns null, before any view is inflated.
        Bitmap bitmap = path == null || path.isEmpty() ? null : android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ImageOverlayBinding overlay = new ImageOverlayBinding(null,
                getLayoutInflater().inflate(R.layout.layout_image_overlay, null, false));
        overlay.ivClose.setOnClickListener(new ClickHandler(0, overlay, this));
        new ThumbnailTarget(overlay, this).onResourceReady(bitmap, null);
        return overlay;
    }

    /** Home's record and stop (ActionLambda 1): stop, or record as the record control does after the countdown setting's seconds. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRecordRequested(app.core.RecordRequestedEvent event) {
        if (isRecording()) {
            stopRecording();
        } else {
            // The delay is the countdown setting in seconds: 3 gives 3000 ms, and 0 starts at the
            // next turn of the main loop.
            new Handler(Looper.getMainLooper()).postDelayed(this::startRecordingWithPermission, getPreferences().getCountdown() * 1000L);
        }
    }

    public OverlayBinding textOverlay;
    public ImageOverlayBinding imageOverlay;

    /** The settings' show-text switch: on shows the text overlay with the event's text, size and colours, off (no text) removes it. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onTextOverlayToggled(app.core.ConfigWrapper event) {
        // The earlier overlay is removed first so repeated events do not stack; it stays in
        // windows, where onDestroy's attachment check skips it.
        if (textOverlay != null && textOverlay.getRoot().isAttachedToWindow()) {
            windowManager.removeView(textOverlay.getRoot());
            textOverlay = null;
        }
        if (event.get == null) {
            return;
        }
        textOverlay = showTextOverlay();
        // The event's values replace the ones showTextOverlay read from preferences, and the
        // background colour is set here even when that preference switch is off.
        textOverlay.tvOverlay.setText(event.get.content);
        textOverlay.tvOverlay.setTextSize(event.get.size);
        textOverlay.tvOverlay.setTextColor(event.get.textColor);
        textOverlay.tvOverlay.setBackgroundColor(event.get.backgroundColor);
    }

    /** The settings' show-image switch: on shows the image overlay from the event's file, off (no file) removes it. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onImageOverlayToggled(app.core.FileHolder event) {
        if (imageOverlay != null && imageOverlay.getRoot().isAttachedToWindow()) {
            windowManager.removeView(imageOverlay.getRoot());
            imageOverlay = null;
        }
        if (event.get == null) {
            return;
        }
        // Left null when the file cannot be decoded, so the next event has nothing to remove.
        imageOverlay = showImageOverlay(event.get.getPath());
    }

    /** The consent RequestPermissionsBelow23Activity got for a recording (kind 12's request): record with it. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRecordingConsent(app.core.IntentResult consent) {
        // set carries the result code and get the consent data; a consent that gives no projection
        // records nothing.
        if (initMediaProjection(consent.set, consent.get) != null) {
            startRecording();
        }
    }

    /** The consent RequestPermissionsBelow23Activity got for a screenshot (kind 11's request): take it. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onScreenshotConsent(app.core.IntentPayload consent) {
        if (initMediaProjection(consent.set, consent.get) != null) {
            takeScreenshotNow();
        }
    }

    /** The video list asks on resume: a running recording shows on Home with the time recorded so far (TimedKey 1, or 2 while paused). */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRecordingStateRequested(app.core.RecordingStateEvent event) {
        if (isRecording()) {
            boolean paused = mediaRecorder != null && mediaRecorder.paused;
            // While paused the clock is frozen at pauseStartMs: started at 10000, paused at 25000
            // and asked at 40000, the posted time is 15000 ms.
            long now = paused ? pauseStartMs : SystemClock.elapsedRealtime();
            org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.TimedKey(paused ? 2 : 1, recordedMsAt(now)));
        }
    }

    /** A screenshot asked for from the brush overlay while this recorder runs (SettingsNavigationAction). */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onScreenshotRequested(app.core.RecordingServiceEvent event) {
        takeScreenshotNow();
    }

    /** A delete asked for on the saved-video screen: confirmed in a dialog over other apps (DeleteConfirmListener). */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeleteRequested(ConfigHolder video) {
        // The file's name is the message; OK goes to DeleteConfirmListener and Cancel only
        // dismisses.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setMessage(video.get.name)
                .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(video, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // A service has no activity window to attach a dialog to, so the dialog gets the overlay
        // window type.
        dialog.getWindow().setType(getOverlayType());
        dialog.show();
    }

    // ---- notification

    public Notification createNotification(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_recorder_notification);
        int[] buttons = {R.id.ivLauncher, R.id.btnClose, R.id.btnCapture, R.id.btnRecord, R.id.btnPauseResumeHome,
                R.id.btnFrontCamera};
        for (int id : buttons) {
            // setPackage keeps the broadcast within this app.
            Intent click = new Intent(ACTION_BUTTON_CLICKED).setPackage(context.getPackageName())
                    .putExtra("extra_button_clicked", id);
            // The request code is the view id, so the six PendingIntents stay distinct, since
            // intents that differ only in extras would match; FLAG_UPDATE_CURRENT refreshes the
            // extra and FLAG_IMMUTABLE is required from API 31.
            views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(context, id, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        boolean recording = isRecording();
        views.setImageViewResource(R.id.btnRecord, recording ? R.drawable.ic_stop : R.drawable.ic_record);
        // The pause button shows a play icon while the encoder is paused, and it is hidden unless
        // recording.
        views.setImageViewResource(R.id.btnPauseResumeHome,
                mediaRecorder != null && mediaRecorder.paused ? R.drawable.ic_play_arrow_black_24dp : R.drawable.ic_pause);
        views.setViewVisibility(R.id.btnPauseResumeHome, recording ? View.VISIBLE : View.GONE);
        // Ongoing and silent, so it stays while the service runs and each notify makes no sound.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_record)
                .setContentTitle(context.getString(R.string.app_name))
                .setCustomContentView(views)
                .setOngoing(true)
                .setSilent(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    // ---- recording

    public boolean isRecording() {
        return recordSession.current().isRecording();
    }

    public void toggleRecording() {
        if (isRecording()) {
            stopRecording();
        } else {
            startRecordingWithPermission();
        }
    }

    public void startRecordingWithPermission() {
        // With a projection already held it records at once; otherwise consent is asked for, and
        // onRecordingConsent records when it arrives.
        if (mediaProjection != null) {
            startRecording();
        } else {
            requestRecordingPermission();
        }
    }

    public void requestRecordingPermission() {
        AppUtils.startPermissionRequest(this, new ScreenActions(12));
    }

    public void pauseRecording() {
        // Only ever pauses: an idle or already paused recorder is left as it is, unlike
        // toggleRecordPause.
        if (isRecording() && mediaRecorder != null && !mediaRecorder.paused) {
            toggleRecordPause();
        }
    }

    public void toggleRecordPause() {
        if (!isRecording() || mediaRecorder == null) {
            return;
        }
        if (mediaRecorder.paused) {
            mediaRecorder.setPaused(false);
            if (screenRecorder != null) {
                screenRecorder.setPaused(false);
            }
            // The pause length is added to pausedMs and the chronometer base moves forward by it:
            // base 1000, paused at 6000 showing 5 s and resumed at 9000 gives base 4000, still
            // showing 5 s.
            pausedMs += SystemClock.elapsedRealtime() - pauseStartMs;
            if (chronometer != null) {
                chronometer.setBase(chronometer.getBase() + SystemClock.elapsedRealtime() - pauseStartMs);
                chronometer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                chronometer.start();
            }
            onResume();
            getNotificationManager().notify(NOTIFICATION_ID, createNotification(this));
            org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.TimedKey(3));
        } else {
            mediaRecorder.setPaused(true);
            if (screenRecorder != null) {
                screenRecorder.setPaused(true);
            }
            showPausedState();
        }
    }

    private boolean isLandscape() {
        int orientation = getPreferences().getOrientation();
        // Orientation setting 0 follows the device's current configuration, 2 means landscape, any
        // other value portrait.
        return orientation == 0 ? getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                : orientation == 2;
    }

    /** The size to record: the setting's resolution as the short side, the screen's ratio for the long one. */
    public VideoSize videoSize() {
        VideoSize screen = MediaUtils.videoSizeFor(true);
        int longSide = Math.max(screen.width, screen.height);
        int shortSide = Math.min(screen.width, screen.height);
        int resolution = getPreferences().getResolution();
        // A resolution of 0 or less, or one not below the screen's short side, keeps the full
        // screen size; the long side is the width on both paths.
        if (resolution <= 0 || resolution >= shortSide) {
            return new VideoSize(longSide & ~1, shortSide & ~1);
        }
        // Example: a 1080x2400 screen with setting 720 gives 2400*720/1080 = 1600, so 1600x720;
        // the product is taken in long, and & ~1 makes each side even by rounding down.
        int scaled = (int) ((long) longSide * resolution / shortSide);
        return new VideoSize(scaled & ~1, resolution & ~1);
    }

    public void startRecording() {
        if (isRecording()) {
            return;
        }
        if (mediaProjection == null) {
            requestRecordingPermission();
            return;
        }
        AppPreferences prefs = getPreferences();
        EncodeRequest request = new EncodeRequest();
        request.stateListener = new RecorderStateListener(new app.core.IntentHolder(mediaProjectionCode, mediaProjectionIntent), this);
        request.videoSize = videoSize();
        // A frame rate of 0 or less in the settings falls back to 30.
        request.frameRate = prefs.getFrameRate() > 0 ? prefs.getFrameRate() : 30;
        float quality = prefs.getQuality();
        // A quality above 0 gives quality*1000; otherwise width*height*frameRate/10000, which for
        // 1600x720 at 30 is 3456.
        request.bitrate = quality > 0 ? (int) (quality * 1000)
                : (int) ((long) request.videoSize.width * request.videoSize.height * request.frameRate / 10000);
        boolean audio = prefs.isRecordAudio() && AppUtils.hasRecordAudioPermission(this);
        int audioSource = prefs.getAudioSource();
        // Playback capture is used only from API 29, the first level with it, and only for a
        // source other than 0; source 2 also mixes in the microphone.
        boolean playback = audio && audioSource != 0 && Build.VERSION.SDK_INT >= 29;
        File dir = new File(StoragePaths.folderPath);
        dir.mkdirs();
        // Named by the local date and time to the second, with US digits.
        String name = "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        try {
            // expectAudio is set only when audio is recorded, so without audio the muxer starts on
            // the video track alone.
            mp4Writer = new AudioMuxerTrack(new File(dir, name).getPath(), audio);
        } catch (Exception e) {
            // A file that cannot be opened ends the start here, before any source exists or the
            // session changes.
            AppUtils.showInfoToast(this, "Start recording failed : " + e.getMessage());
            return;
        }
        request.videoTracks.add(mp4Writer);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A new encoder per recording, with rotation 0 and the display's density.
        mediaRecorder = new H264Encoder(mediaProjection, isLandscape(), 0, metrics.densityDpi);
        request.defaultSource = mediaRecorder;
        screenRecorder = null;
        playbackMixer = null;
        // Bluetooth is used only for a recording with audio, a source other than 1 and that
        // preference on; the field is set first because useBluetoothMic does nothing while it is
        // false.
        bluetoothMic = audio && audioSource != 1 && prefs.sharedPreferences.getBoolean("KEY_blue_400TOOTH_AUDIO", false);
        useBluetoothMic(bluetoothMic);
        if (audio) {
            request.audioTracks.add(mp4Writer);
            if (playback) {
                playbackMixer = new PlaybackMixer(mediaProjection);
                playbackMixer.captureMic = audioSource == 2;
                playbackMixer.playbackVolume = prefs.getInternalVolume();
                playbackMixer.micVolume = prefs.getMicVolume();
                request.tertiarySource = playbackMixer;
                request.tertiaryEnabled = true;
            } else {
                screenRecorder = new MicEncoder();
                request.secondarySource = screenRecorder;
                request.secondaryEnabled = true;
            }
        }
        recordConfig = request;
        // Cleared so no source of an earlier recording is reused.
        sources.clear();
        for (Object source : AppUtils.collectEnabledItems(request)) {
            sources.add((RequestSource) source);
        }
        // Step 0, then step 1, run over all sources; after each, notIn requires every source to be
        // in state 2 and then 3, and the first failure skips everything after it.
        ResultInfo failure = AppUtils.executeParallelDecode(0, request, sources);
        if (failure == null) {
            failure = notIn(2, "prepare");
        }
        if (failure == null) {
            failure = AppUtils.executeParallelDecode(1, request, sources);
        }
        if (failure == null) {
            failure = notIn(3, "start");
        }
        // On failure the start is undone: sources handed to runAndCancelTimedOut, Bluetooth SCO
        // off, the muxer stopped (one that never started is only released) and the partial file
        // deleted; the session stays not recording.
        if (failure != null) {
            AppUtils.runAndCancelTimedOut(request, sources);
            useBluetoothMic(false);
            mp4Writer.stop();
            new File(mp4Writer.path).delete();
            AppUtils.showInfoToast(this, "Start recording failed : " + failure.message);
            return;
        }
        // Points the service's virtualDisplay at the recording's display; stopRecording clears it.
        virtualDisplay = mediaRecorder.renderTarget;
        recordStartMs = SystemClock.elapsedRealtime();
        pausedMs = 0;
        // The session is marked recording only here, after both steps pass, so a failed start
        // never shows as recording.
        recordSession.setRecording(true);
        onRecordingStarted();
    }

    public boolean bluetoothMic;

    /** "Bluetooth audio": the microphone records through the Bluetooth headset (the platform's SCO route) while on. */
    private void useBluetoothMic(boolean on) {
        // Returns when the recording did not choose Bluetooth, so switching off after a recording
        // without it leaves the audio route alone.
        if (!bluetoothMic) {
            return;
        }
        android.media.AudioManager audioManager = getSystemService(android.media.AudioManager.class);
        if (on) {
            audioManager.startBluetoothSco();
        } else {
            audioManager.stopBluetoothSco();
        }
        // setBluetoothScoOn follows the same flag as the SCO start or stop above.
        audioManager.setBluetoothScoOn(on);
    }

    /** The time recorded up to now (an elapsedRealtime), pauses left out. */
    private long recordedMsAt(long now) {
        // Example: start 10000, 5000 ms paused and now 40000 give 25000 ms.
        return now - recordStartMs - pausedMs;
    }

    /** A failure when a source is not in the state a step should have left it in. */
    private ResultInfo notIn(int state, String step) {
        // Each source's current state comes from finalRequest; the first one in another state
        // names the failure by its class, and an empty list passes.
        for (RequestSource source : sources) {
            if (source.finalRequest().getState() != state) {
                return new ResultInfo(source.getClass().getSimpleName() + " failed to " + step);
            }
        }
        return null;
    }

    public void stopRecording() {
        if (!isRecording()) {
            return;
        }
        // A stop while paused counts that pause up to now, so the duration leaves it out too.
        if (mediaRecorder.paused) {
            pausedMs += SystemClock.elapsedRealtime() - pauseStartMs;
        }
        // Taken before teardown, so the time spent stopping is not counted.
        long duration = recordedMsAt(SystemClock.elapsedRealtime());
        // The sources are handed to runAndCancelTimedOut before the file is finished.
        AppUtils.runAndCancelTimedOut(recordConfig, sources);
        useBluetoothMic(false);
        mp4Writer.stop();
        virtualDisplay = null;
        recordSession.setRecording(false);
        scanMediaFile(mp4Writer.path);
        onRecordingStopped();
        // NEW_TASK is needed to start an activity from a service context.
        Intent saved = new Intent(this, VideoSavedActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.os.Bundle extras = new android.os.Bundle();
        new VideoResultExtras(this, duration).invoke(extras);
        saved.putExtras(extras);
        startActivity(saved);
    }

    // ---- screenshots

    /** A screenshot: from the encoder's surface while recording, else from a one-frame virtual display. */
    public void takeScreenshotNow() {
        if (mediaProjection == null) {
            // Without a projection, consent is asked for, and onScreenshotConsent takes the shot
            // when it comes.
            AppUtils.startPermissionRequest(this, new ScreenActions(11));
            return;
        }
        if (binding != null) {
            // INVISIBLE hides the bubble but keeps its window's size.
            binding.setVisibility(View.INVISIBLE);
        }
        if (isRecording()) {
            // While recording no second display is made; ScreenCaptureTask kind 0 runs after 300
            // ms.
            new Handler(Looper.getMainLooper()).postDelayed(new ScreenCaptureTask(this, 0), 300);
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The reader matches the screen in pixels and holds at most 2 images; the display mirrors
        // the screen onto its surface.
        imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        new Handler(Looper.getMainLooper()).postDelayed(new ScreenCaptureTask(this, 1), 500);
    }

    public ImageReader getImageReader() {
        return imageReader;
    }

    public void handleImage(ImageReader reader) {
        // No reader, or no frame yet, ends in the failure toast with nothing saved.
        Image image = reader == null ? null : reader.acquireLatestImage();
        if (image == null) {
            AppUtils.showInfoToast(this, getString(R.string.message_screenshot_failed));
            return;
        }
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Rows can be wider than the image: width 1080, pixel stride 4 and row stride 4352 give 32
        // bytes of padding, so the bitmap is 1088 wide and then cropped to 1080.
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * image.getWidth();
        Bitmap padded = Bitmap.createBitmap(image.getWidth() + rowPadding / plane.getPixelStride(), image.getHeight(),
                Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        Bitmap screenshot = Bitmap.createBitmap(padded, 0, 0, image.getWidth(), image.getHeight());
        // Closed once copied, which returns its buffer to the reader.
        image.close();
        saveScreenshot(screenshot);
    }

    public void saveScreenshot(Bitmap bitmap) {
        File dir = new File(StoragePaths.screenshotDir);
        dir.mkdirs();
        // PNG ignores the quality of 100; the folder is created first if missing.
        File file = new File(dir, "Screenshot_" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".png");
        // The stream closes with the block; any failure is logged and reported, and the media scan
        // and success toast are skipped.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            scanMediaFile(file.getPath());
            AppUtils.showInfoToast(this, getString(R.string.message_screenshot_saved));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showInfoToast(this, getString(R.string.message_screenshot_failed));
        }
    }
}
