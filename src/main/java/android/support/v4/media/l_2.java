/*
 * Rebuilds parcelable objects from a Parcel for whichever class the kind number given to the
 * constructor selects, acting as the Parcelable.Creator for many unrelated types. createFromParcel
 * and newArray switch on the same number, so one kind yields objects and arrays of one class;
 * kinds 0 to 28 are listed and any other value falls to the last class. Most kinds pass the whole
 * Parcel to the target's constructor, while a few read fields here, so their read order must match
 * how the values were written.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.f0_2;
import com.facebook.v_2;

public final class l_2 implements Parcelable.Creator {
    /**
     * Fixed at construction; selects the target class in both methods.
     */
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        Uri mediaUri;
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(source);
            case 1:
                // Reads a framework MediaDescription and copies its fields into a
                // MediaDescriptionCompat; a null result from the framework creator yields null.
                Object created = MediaDescription.CREATOR.createFromParcel(source);
                if (created != null) {
                    MediaDescription mediaDescription = (MediaDescription) created;
                    String mediaId = n_2.g(mediaDescription);
                    CharSequence title = n_2.i(mediaDescription);
                    CharSequence subtitle = n_2.h(mediaDescription);
                    CharSequence descriptionText = n_2.c(mediaDescription);
                    Bitmap iconBitmap = n_2.e(mediaDescription);
                    Uri iconUri = n_2.f(mediaDescription);
                    Bundle extras = n_2.d(mediaDescription);
                    MediaDescriptionCompat compat;
                    if (extras != null) {
                        extras = android.support.v4.media.session.h_2.b(extras);
                    }
                    // A media URI may travel inside the extras under MEDIA_URI. If the extras hold
                    // exactly that key and NULL_BUNDLE_FLAG, they become null; otherwise both keys
                    // are removed and the rest kept. So {MEDIA_URI, NULL_BUNDLE_FLAG} gives null
                    // extras, while {MEDIA_URI, "k"} gives {"k"}.
                    if (extras == null) {
                        mediaUri = null;
                    } else {
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (mediaUri != null) {
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    // With no URI in the extras, it is taken from the description itself through
                    // o_2.a.
                    if (mediaUri == null) {
                        mediaUri = o_2.a(mediaDescription);
                    }
                    compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
                    // Keeps the framework object on the compat copy.
                    compat.i = mediaDescription;
                    return compat;
                }
                return null;
            case 2:
                return new MediaMetadataCompat(source);
            case 3:
                // Reads an int then a float, so the writer must have written them in that order.
                return new RatingCompat(source.readInt(), source.readFloat());
            case 4:
                return new c.e_2(source);
            case 5:
                eb.a_2.E(source, "source");
                return new f.g_2(source);
            case 6:
                eb.a_2.E(source, "source");
                return new com.facebook.a_2(source);
            case 7:
                eb.a_2.E(source, "parcel");
                // Reads three ints then four strings in that order; the remaining constructor
                // arguments are fixed as null, null and false.
                return new com.facebook.m_2(source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), null, null, false);
            case 8:
                eb.a_2.E(source, "source");
                return new v_2(source);
            case 9:
                eb.a_2.E(source, "source");
                return new f0_2(source);
            case 10:
                return new WrappedParcelable(source);
            case 11:
                eb.a_2.E(source, "parcel");
                // Rebuilds the enum constant by name; valueOf throws IllegalArgumentException for
                // a name with no matching constant.
                return w2.a_2.valueOf(source.readString());
            case 12:
                return new t3.a_2(source);
            case 13:
                return new t3.b_2(source);
            case 14:
                return new v3.k_2(source);
            case 15:
                return new v3.j_2(source);
            case 16:
                return new j4.b_2(source);
            case 17:
                // The string precedes the int in the parcel although the constructor takes the int
                // first; getClass throws NullPointerException when the string read is null.
                String readString = source.readString();
                readString.getClass();
                int readInt = source.readInt();
                return new k4.a_2(readInt, readString);
            case 18:
                return new l4.a_2(source);
            case 19:
                return new m4.a_2(source);
            case 20:
                return new m4.b_2(source);
            case 21:
                return new n4.b_2(source);
            case 22:
                return new n4.c_2(source);
            case 23:
                return new o4.a_2(source);
            case 24:
                return new o4.b_2(source);
            case 25:
                return new o4.c_2(source);
            case 26:
                return new o4.d(source);
            case 27:
                return new o4.e_2(source);
            case 28:
                return new o4.f_2(source);
            default:
                // Any kind above 28 or below 0 lands here.
                return new o4.k_2(source);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new c.e_2[size];
            case 5:
                return new f.g_2[size];
            case 6:
                return new com.facebook.a_2[size];
            case 7:
                return new com.facebook.m_2[size];
            case 8:
                return new v_2[size];
            case 9:
                return new f0_2[size];
            case 10:
                return new WrappedParcelable[size];
            case 11:
                return new w2.a_2[size];
            case 12:
                return new t3.a_2[size];
            case 13:
                return new t3.b_2[size];
            case 14:
                return new v3.k_2[size];
            case 15:
                return new v3.j_2[size];
            case 16:
                return new j4.b_2[size];
            case 17:
                return new k4.a_2[size];
            case 18:
                return new l4.a_2[size];
            case 19:
                return new m4.a_2[size];
            case 20:
                return new m4.b_2[size];
            case 21:
                return new n4.b_2[size];
            case 22:
                return new n4.c_2[size];
            case 23:
                return new o4.a_2[size];
            case 24:
                return new o4.b_2[size];
            case 25:
                return new o4.c_2[size];
            case 26:
                return new o4.d[size];
            case 27:
                return new o4.e_2[size];
            case 28:
                return new o4.f_2[size];
            default:
                return new o4.k_2[size];
        }
    }
}
