/*
 * Defers a whole-row click. It keeps the adapter, item, view holder and bound position, and on
 * invoke calls the adapter's click handler with the item, the holder's row view and the position
 * boxed as an Integer.
 */
package app.viewer;

import android.view.View;

import kotlin.Unit;

import eb.Intrinsics;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final BindingAdapter adapter;
    public final Object item;
    public final BindingViewHolder holder;
    public final int position;
    public ItemClickAction(BindingAdapter binder, Object item, BindingViewHolder holder, int position) {
        this.adapter = binder;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Function3 clickHandler = this.adapter.clickHandler;
        // When no handler is set, as with BindingAdapter's no-argument constructor, the click does
        // nothing.
        if (clickHandler != null) {
            Object obj = this.item;
            View videoItemView = this.holder.itemView;
            Intrinsics.C(videoItemView, "itemView");
            Integer videoItemPosition = Integer.valueOf(this.position);
            clickHandler.invoke(obj, videoItemView, videoItemPosition);
        }
        return Unit.INSTANCE;
    }
}
