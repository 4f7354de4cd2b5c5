/*
 * Robolectric shadow for the platform's ImageReader.SurfaceImage, installed through @Config on the
 * screenshot tests. It builds the image's single plane itself: a direct buffer of width × height ×
 * 4 bytes filled with one repeated int, wrapped in the platform's private SurfacePlane through
 * reflection. Width and height first call the image's own validity check, so reading them after
 * close throws IllegalStateException, and the real image object supplies both sizes and the
 * plane's owner.
 */
package com.dalnetix.pie.recorder.services;

import android.media.Image;
import android.media.ImageReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test device: an image that a virtual display posted to an ImageReader holds one opaque RGBA plane,
 * and, as on a device, its size can't be read once it is closed.
 */
@Implements(className = "android.media.ImageReader$SurfaceImage")
public class ShadowScreenImage extends ShadowImageReader.ShadowSurfaceImage {
    @RealObject private Image image;

    @Implementation
    protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
        int width = image.getWidth();
        int height = image.getHeight();
        // Four bytes per pixel; a 1080 × 2400 image needs 10,368,000 bytes, and the int product
        // overflows beyond about 536 million pixels.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        // Each putInt writes four bytes and the capacity is a multiple of four, so the loop ends
        // exactly full; rewind sets the position back to zero so readers start at the first pixel.
        while (pixels.hasRemaining()) {
            pixels.putInt(0x3366ccff);
        }
        pixels.rewind();
        Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
        // Arguments are the enclosing image (SurfacePlane is an inner class), row stride width ×
        // 4, pixel stride 4, and the buffer; width 1080 gives a row stride of 4320.
        Constructor<?> make = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
        make.setAccessible(true);
        // Always one plane, whatever numPlanes and readerFormat ask for.
        Object planes = Array.newInstance(planeClass, 1);
        Array.set(planes, 0, make.newInstance(image, width * 4, 4, pixels));
        return planes;
    }

    @Implementation
    protected int getWidth() {
        // The platform's own private check runs before the shadow's size is returned, so a closed
        // image throws as it would on a device.
        ReflectionHelpers.callInstanceMethod(image, "throwISEIfImageIsInvalid");
        return super.getWidth();
    }

    @Implementation
    protected int getHeight() {
        // The same check as for the width.
        ReflectionHelpers.callInstanceMethod(image, "throwISEIfImageIsInvalid");
        return super.getHeight();
    }
}
