/*
 * Abstract ViewDataBinding base for BubbleBinding that declares no view fields, and defaultFlag is
 * a constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChronometerBaseBinding extends ViewDataBinding {

  public static final int defaultFlag;

  static {
    defaultFlag = 0;
  }

  public ChronometerBaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
