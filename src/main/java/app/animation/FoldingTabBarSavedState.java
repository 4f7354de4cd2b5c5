/*
 * Saves the folding tab bar's selected index along with the standard view state.
 */
package app.animation;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.l_2;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FoldingTabBarSavedState extends View.BaseSavedState {

  public int selectedIndex;

  public FoldingTabBarSavedState(final Parcel parcel) {
    super(parcel);
    // This must read in the order writeToParcel writes: the superclass state first, then the int.
    // Otherwise the restored index is wrong.
    selectedIndex = parcel.readInt();
  }

  @Override
  public final void writeToParcel(final Parcel out, final int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    super.writeToParcel(out, flags);
    out.writeInt(selectedIndex);
  }

  public static final Parcelable.Creator<FoldingTabBarSavedState> CREATOR = new l_2(5);
}
