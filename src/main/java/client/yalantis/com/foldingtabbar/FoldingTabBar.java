package client.yalantis.com.foldingtabbar;

// The FoldingTabBar view of the folding tab bar library (not served; its other pieces are in app.animation): a row (or column) of menu icons that unfolds from its
// first icon. b(color, item) adds an item's icon, whose click goes through app.animation.ItemClickListener (kind 0)
// to the listener i; k unfolds the bar (AnimatorCallback 0 shows the icons), r and s are the selected icon and index.

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.animation.AnimatorCallback;
import app.animation.FoldingItemClickListener;
import app.animation.ItemClickListener;
import app.animation.TabIconView;

public class FoldingTabBar extends LinearLayout {
    public FoldingItemClickListener i;
    public android.view.View r;
    public int s = -1;
    public final ValueAnimator k = ValueAnimator.ofFloat(0f, 1f);
    private final ArrayList<TabIconView> mData = new ArrayList<>();
    private int typeMenu;

    public FoldingTabBar(Context context) {
        this(context, null);
    }

    public FoldingTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        k.setDuration(200);
        k.addListener(new AnimatorCallback(this, 0));
    }

    public TabIconView b(int color, MenuItem item) {
        TabIconView icon = new TabIconView(getContext());
        icon.setId(item.getItemId());
        icon.setImageDrawable(item.getIcon());
        icon.setImageTintList(ColorStateList.valueOf(color));
        icon.setContentDescription(item.getTitle());
        icon.setOnClickListener(new ItemClickListener(0, this, item, icon));
        mData.add(icon);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return icon;
    }

    public ArrayList<TabIconView> getMData() {
        return mData;
    }

    public void setOnFoldingItemClickListener(FoldingItemClickListener listener) {
        i = listener;
    }

    public int getTypeMenu() {
        return typeMenu;
    }

    public void setTypeMenu(int typeMenu) {
        this.typeMenu = typeMenu;
    }
}
