/*
 * Declares the single typed view of the folding tab bar layout, a FoldingTabBar that a subclass
 * resolves and passes to the constructor, which keeps it in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.yalantis.com.foldingtabbar.FoldingTabBar;

/**
 * Holds the views of the folding tab bar layout.
 */
public abstract class AbstractFoldingTabBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FoldingTabBar foldingTabBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractFoldingTabBarBinding(Object _bindingComponent, View _root, FoldingTabBar foldingTabBar) {
        super(0, _root, _bindingComponent);
        this.foldingTabBar = foldingTabBar;
    }
}
