package support;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the helper that AIDL generates beside a stub (_Parcel.readTypedObject): a nullable typed object, flagged by an int. */
public final class ParcelUtils {
    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeNullable(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
