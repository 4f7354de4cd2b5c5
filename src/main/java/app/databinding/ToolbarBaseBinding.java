/*
 * Abstract base that keeps an upgrade button, a Toolbar and a VIP text view as final fields;
 * RemoveAdsBinding passes them from slots 3, 1 and 2 of its binding array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

  public final AppCompatButton upgradeButton;

  public final Toolbar toolbar;

  public final AppCompatTextView vipText;

  public ToolbarBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton upgradeButton, Toolbar toolbar, AppCompatTextView vipText) {
    super(0, _root, _bindingComponent);
    this.upgradeButton = upgradeButton;
    this.toolbar = toolbar;
    this.vipText = vipText;
  }
}
