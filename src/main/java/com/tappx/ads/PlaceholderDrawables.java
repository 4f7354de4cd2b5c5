/*
 * Builds a drawable from an inline Base64 image. The bytes are decoded with NO_PADDING, turned
 * into a Bitmap by BitmapFactory and wrapped in a BitmapDrawable that uses the context's
 * resources. Each call decodes again; nothing is cached.
 */
package com.tappx.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.NonNull;

public final class PlaceholderDrawables {

    @NonNull
    public static Drawable createPlaceholder(@NonNull Context context) {
        byte[] biteArray = Base64.decode("",
                Base64.NO_PADDING);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(biteArray, 0, biteArray.length);
        return new BitmapDrawable(context.getResources(), decodedByte);
    }
}
