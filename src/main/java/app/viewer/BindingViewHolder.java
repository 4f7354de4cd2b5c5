/*
 * Keeps a data binding together with the row view it was built from, so binding code can reach the
 * generated views and fields.
 */
package app.viewer;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.d_3);
        this.binding = viewDataBinding;
    }
}
