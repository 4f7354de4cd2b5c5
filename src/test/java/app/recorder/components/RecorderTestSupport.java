package app.recorder.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.audiopolicy.AudioPolicy;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Binder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodecList;

import storage.StoragePaths;

/**
 * What the recorder tests hand in: the consent's result (an Intent carrying a projection made for the test,
 * as MediaProjectionManager reads it; there is no MediaProjection shadow) and an H.264 and an AAC encoder for
 * Robolectric's MediaCodec; and the user's steps: granting the consent, tapping the bubble, a notification button.
 */
public final class RecorderTestSupport {
    /** What the system's side is told to call when the user ends the projection. */
    static IMediaProjectionCallback projectionCallback;

    private RecorderTestSupport() {
    }

    static Intent consentResult() {
        Binder binder = new Binder() {
            final IInterface projection = (IInterface) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                    new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (method.getName().equals("asBinder")) return this;
                        if (method.getName().equals("start")) projectionCallback = (IMediaProjectionCallback) args[0];
                        if (method.getName().equals("applyVirtualDisplayFlags")) return args[0];
                        if (type == boolean.class) return true;
                        if (type == int.class) return 0;
                        return null;
                    });

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Intent data = new Intent();
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return data;
    }

    /** Grants the consent on RequestPermissionsActivity and starts the recorder service it asks for. */
    static <T extends Service> T startFromConsent(Class<T> service, int permissionCode) {
        Application app = RuntimeEnvironment.getApplication();
        Activity consent = Robolectric.buildActivity(RequestPermissionsActivity.class,
                new Intent(app, RequestPermissionsActivity.class).putExtra("permission_code", permissionCode)).setup().get();
        Intent asked = shadowOf(consent).getNextStartedActivityForResult().intent;
        shadowOf(consent).receiveResult(asked, Activity.RESULT_OK, consentResult());
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), start.getComponent().getClassName());
        return Robolectric.buildService(service, start).create().startCommand(0, 1).get();
    }

    /**
     * Robolectric gives each test its own storage folder, while the app keeps its folders in statics from the first
     * test that loaded them and FileProvider keeps its roots from its first use: point both at the app's folder.
     */
    static void useTheAppsStorageRoot() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.folderPath).getParentFile().getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Waits up to 10 s for the encoder threads (real ones) to get somewhere. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Clicks a button of the recorder's foreground notification. */
    static void pressNotificationButton(int id) {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(ScreenRecorderService.NOTIFICATION_ID);
        shown.contentView.apply(app, new FrameLayout(app)).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A device's encoder hands out its codec-specific data first (BUFFER_FLAG_CODEC_CONFIG); Robolectric's doesn't. */
    @Implements(MediaCodec.class)
    public static class CodecConfigFirst extends ShadowMediaCodec {
        private boolean configSent;

        @Implementation
        @Override
        protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            int index = super.native_dequeueOutputBuffer(info, timeoutUs);
            if (index >= 0 && !configSent) {
                configSent = true;
                info.flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
            }
            return index;
        }
    }

    /**
     * A device's audio service registers the playback capture's audio policy (AudioRecord.Builder with a
     * capture config); Robolectric shadows only the instance call, its static one finds no service.
     */
    @Implements(AudioManager.class)
    public static class AudioPolicyService extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            return RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).registerAudioPolicy(policy);
        }
    }

    /** The audio sources (MediaRecorder.AudioSource) that the app's records read from. */
    static final Set<Integer> audioSourcesRead = ConcurrentHashMap.newKeySet();

    /** A device's microphone or playback: silence in real time at 44.1 kHz mono 16-bit (Robolectric's never waits). */
    static void pacedMicrophone() {
        audioSourcesRead.clear();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                audioSourcesRead.add(record.getAudioSource());
                try {
                    Thread.sleep(sizeInBytes / 88);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }

    static void installEncoders() {
        for (String mime : new String[]{"video/avc", "audio/mp4a-latm"}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            MediaCodecInfo.CodecProfileLevel baseline = new MediaCodecInfo.CodecProfileLevel();
            baseline.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
            baseline.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(format).setIsEncoder(true);
            if (mime.startsWith("video")) {
                caps.setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{baseline})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
            }
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test." + mime).setIsEncoder(true)
                    .setCapabilities(caps.build()).build());
            ShadowMediaCodec.addEncoder("test." + mime, new ShadowMediaCodec.CodecConfig(1 << 17, 1 << 17,
                    (ByteBuffer in, ByteBuffer out) -> out.put(in)));
        }
    }
}
