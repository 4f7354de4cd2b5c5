/*
 * Abstract base that holds the ConstraintLayout root passed in by a subclass; EditToolsBinding
 * supplies slot 0 of its binding array as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ConstraintBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
