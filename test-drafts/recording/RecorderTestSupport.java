package app.recorder.components;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * What the recorder tests hand in: the consent's result (an Intent carrying a projection made for the test,
 * as MediaProjectionManager reads it) and an H.264 and an AAC encoder for Robolectric's MediaCodec.
 */
final class RecorderTestSupport {
    private RecorderTestSupport() {
    }

    static Intent consentResult() {
        Binder binder = new Binder() {
            final IInterface projection = (IInterface) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                    new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (method.getName().equals("asBinder")) return this;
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

    static Intent startIntent(Intent service, boolean recordNow) {
        return service.putExtra("EXTRA_MEDIA_PROJECTION_CODE", Activity.RESULT_OK)
                .putExtra("EXTRA_MEDIA_PROJECTION_DATA", consentResult())
                .putExtra("EXTRA_RECORD_IMMEDIATELY", recordNow);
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
