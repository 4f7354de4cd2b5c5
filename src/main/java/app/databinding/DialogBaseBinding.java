/*
 * Abstract base for a dialog layout that keeps only its allow and cancel buttons as final fields.
 * PermissionDialogBinding supplies them from slots 5 and 6, leaving its other views without
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

  public final AppCompatButton allowButton;

  public final AppCompatButton cancelButton;

  public DialogBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton allowButton, AppCompatButton cancelButton) {
    super(0, _root, _bindingComponent);
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
  }
}
