/*
 * Static helpers for recording. They provide a fixed list of 16 color resources, build a VideoSize
 * from d.q() and d.r() with the order swapped when rotated, and probe "video/avc" encoders for
 * supported frame sizes. They also check whether a video is landscape by decoding one of its
 * frames.
 */
package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.dalnetix.pie.recorder.R;
import com.bumptech.glide.d;

import logging.Logger2;
import video.VideoSize;

import java.util.Arrays;
import java.util.List;

public abstract class MediaUtils {
    /**
     * The list has 16 entries, and index 8 repeats the color at index 6, so colors are not unique.
     */
    public static final List colorList;

    static {
        Integer[] numArr = new Integer[16];
        Integer valueOf = R.color.colorYoutube;
        numArr[0] = valueOf;
        Integer valueOf2 = R.color.color_pink;
        numArr[1] = valueOf2;
        Integer num = R.color.colorTwitch;
        numArr[2] = num;
        int i = R.color.colorFacebook;
        numArr[3] = i;
        Integer valueOf3 = R.color.orange;
        numArr[4] = valueOf3;
        Integer num2 = R.color.colorRTMP;
        numArr[5] = num2;
        Integer num3 = R.color.colorUstream;
        numArr[6] = num3;
        Integer num4 = R.color.colorPandora;
        numArr[7] = num4;
        numArr[8] = num3;
        int i2 = R.color.black;
        numArr[9] = i2;
        int i3 = R.color.redorange;
        numArr[10] = i3;
        int i4 = R.color.colorRTSP;
        numArr[11] = i4;
        int i5 = R.color.colorlinkedin;
        numArr[12] = i5;
        int i6 = R.color.light_orange;
        numArr[13] = i6;
        int i7 = R.color.color_green;
        numArr[14] = i7;
        int i8 = R.color.color_yellow;
        numArr[15] = i8;
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on
        // colorList throws.
        colorList = Arrays.asList(numArr);
        colorList.size();
    }

    /**
     * With rotate false, the first argument is d.q() and the second is d.r(); with rotate true,
     * the two are swapped.
     */
    public static VideoSize videoSizeFor(boolean rotate) {
        if (!rotate) {
            return new VideoSize(d.q(), d.r());
        }
        return new VideoSize(d.r(), d.q());
    }

    /**
     * Scales size by ratio, truncating toward zero, and returns the scaled value once any AVC
     * encoder supports size by that value in either orientation, or null if none does. For
     * example, ratio 0.5625 and size 1920 give 1080, which is tested as 1920x1080 and then as
     * 1080x1920.
     */
    public static Integer findSupportedSize(float ratio, int size) {
        Integer num;
        MediaCodecInfo[] encodersForType = d.o("video/avc");
        int i = (int) (size * ratio);
        Logger2.debug(android.support.v4.media.d.k("size expect ==", i));
        int length = encodersForType.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                num = null;
                break;
            }
            MediaCodecInfo mediaCodecInfo = encodersForType[i2];
            // Entries from d.o that are not encoders are skipped without checking their
            // capabilities.
            if (!mediaCodecInfo.isEncoder()) {
                i2++;
            } else {
                MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType("video/avc").getVideoCapabilities();
                // isSizeSupported takes width then height, so size is tried first as the width and
                // then, below, as the height.
                if (videoCapabilities.isSizeSupported(size, i)) {
                    num = Integer.valueOf(i);
                    Logger2.debug(android.support.v4.media.d.k("size supported ==", i));
                    break;
                } else {
                    if (!videoCapabilities.isSizeSupported(i, size)) {
                        i2++;
                    } else {
                        num = Integer.valueOf(i);
                        Logger2.debug(android.support.v4.media.d.k("size supported ==", i));
                        break;
                    }
                }
            }
        }
        // The returned value is only the scaled dimension; which orientation matched is not
        // reported.
        return num;
    }

    /**
     * Returns true as soon as any encoder accepts width d.r() and height d.q(), and false when
     * none does or the list is empty.
     */
    public static boolean isEncoderSizeSupported() {
        for (MediaCodecInfo mediaCodecInfo : d.o("video/avc")) {
            if (mediaCodecInfo.isEncoder()) {
                MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType("video/avc").getVideoCapabilities();
                if (videoCapabilities.isSizeSupported(d.r(), d.q())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decodes a frame with getFrameAtTime and compares its pixel width to its height. A square
     * frame, a null frame or a failure all count as not landscape.
     */
    public static boolean isVideoLandscape(Context context, Uri mediaUri) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, mediaUri);
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            return frameAtTime != null && frameAtTime.getWidth() > frameAtTime.getHeight();
        } catch (RuntimeException e) {
            com.bumptech.glide.AppUtils.logException(e);
            Logger2.error("- Failed to rotate the video");
            return false;
        } finally {
            // release can itself throw; catching that here keeps the result already chosen in the
            // try or catch from being replaced by an exception.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
