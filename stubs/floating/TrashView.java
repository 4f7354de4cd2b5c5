package floating;

import android.content.Context;
import android.widget.ImageView;

// Part of the floating-view stand-in: the trash target shown at the bottom while a floating view is dragged.
public class TrashView extends ImageView {
    private int fixedIcon;
    private int actionIcon;
    private boolean enabled = true;

    public TrashView(Context context) {
        super(context);
    }

    public void setFixedTrashIconImage(int resId) {
        fixedIcon = resId;
        setImageResource(resId);
    }

    public void setActionTrashIconImage(int resId) {
        actionIcon = resId;
    }

    public void setTrashEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTrashEnabled() {
        return enabled;
    }

    void showAction(boolean over) {
        setImageResource(over && actionIcon != 0 ? actionIcon : fixedIcon);
    }
}
