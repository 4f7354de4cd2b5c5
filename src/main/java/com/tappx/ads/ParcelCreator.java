/*
 * Parcelable creator that rebuilds a ParcelableInfo from a Parcel, passing null as the second
 * constructor argument, and allocates ParcelableInfo arrays.
 */
package com.tappx.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ParcelableInfo(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
