/*
 * Click listener shared by three callers, which takes its behaviour from the type code set at
 * construction and casts its two stored objects to match. Codes 0 and 1 close a floating overlay
 * owned by ScreenRecorderService, each for a different binding class. Any other code passes a list
 * item click on to its adapter. The constructor order (code, first, second) must match the casts
 * below, or onClick fails with a ClassCastException.
 */
package app.recorder.components;

import android.view.View;
import android.view.WindowManager;

import app.databinding.AbstractImageOverlayBinding;
import app.databinding.AbstractOverlayBinding;
import app.runtime.Intrinsics;
import app.spinner.ItemAdapter;
import app.spinner.ItemHolder;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AbstractImageOverlayBinding binding = (AbstractImageOverlayBinding) obj2;
                ScreenRecorderService service = (ScreenRecorderService) obj;
                // WindowManager.removeView throws for a view that is not attached, so a second
                // click on an overlay that is already closed does nothing.
                if (binding.getRoot().isAttachedToWindow()) {
                    WindowManager windowManager = service.getWindowManager();
                    View root = binding.getRoot();
                    windowManager.removeView(root);
                    break;
                }
                break;
            case 1:
                // Same removal as case 0, for the other overlay binding type.
                AbstractOverlayBinding binding2 = (AbstractOverlayBinding) obj2;
                ScreenRecorderService service2 = (ScreenRecorderService) obj;
                if (binding2.getRoot().isAttachedToWindow()) {
                    WindowManager windowManager2 = service2.getWindowManager();
                    View root2 = binding2.getRoot();
                    windowManager2.removeView(root2);
                    break;
                }
                break;
            default:
                ItemHolder holder = (ItemHolder) obj2;
                ItemAdapter adapter = (ItemAdapter) obj;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Integer position = holder.getBindingAdapterPosition();
                // -1 marks a holder that has no bound position. Such clicks are dropped rather
                // than reaching onItemClick with an invalid index.
                if (position.intValue() == -1) {
                    position = null;
                }
                if (position != null) {
                    adapter.onItemClick(position);
                    break;
                }
                break;
        }
    }
}
