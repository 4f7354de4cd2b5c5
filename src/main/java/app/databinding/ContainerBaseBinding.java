/*
 * Abstract base that stores one ViewGroup as container; NativeAdBinding passes its NativeAdLayout
 * here, while its CardView root gets no field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

  public final ViewGroup container;

  public ContainerBaseBinding(Object _bindingComponent, View _root,
      ViewGroup container) {
    super(0, _root, _bindingComponent);
    this.container = container;
  }
}
