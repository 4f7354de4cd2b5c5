/*
 * Declares the typed views of the view pager layout, its RelativeLayout root and a ViewPagerFixed
 * pager. A subclass passes both in, and the constructor keeps them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.widgets.ViewPagerFixed;

/**
 * Holds the views of the view pager layout.
 */
public abstract class AbstractViewPagerBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ViewPagerFixed viewPager;

    public AbstractViewPagerBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, ViewPagerFixed viewPager) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
