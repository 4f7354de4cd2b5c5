// Stand-in for the Tappx SDK's parcelable info (not in the tree), written from ParcelCreator.
package com.tappx.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Values carried across a parcel, as one bundle. */
public class ParcelableInfo implements Parcelable {
    public static final Creator<ParcelableInfo> CREATOR = new ParcelCreator();
    private final Bundle values;

    public ParcelableInfo(Parcel source, ClassLoader loader) {
        values = source.readBundle(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
