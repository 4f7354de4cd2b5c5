/*
 * Inflates data-bound video rows and wires them up. onCreateViewHolder inflates the VideoAdapter's
 * layout into a BindingViewHolder. onBindViewHolder stores the FileInfo at that position in the
 * row's binding, attaches throttled click callbacks for the row and its five buttons, and fades
 * the row in. Both methods cast this to VideoAdapter and the binding to VideoItemBinding, so they
 * assume the concrete adapter is a VideoAdapter using that layout.
 */
package app.viewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.VideoItemClickHandler;

import app.model.FileInfo;

import eb.Intrinsics;

import app.databinding.VideoItemBaseBinding;
import app.databinding.VideoItemBinding;

public abstract class BindingAdapter extends BaseAdapter {
    public LayoutInflater layoutInflater;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder binder = (BindingViewHolder) viewHolder;
        Intrinsics.E(binder, "holder");
        Object item = this.items.get(position);
        // A null entry leaves the row without a new item or new listeners.
        if (item != null) {
            final View videoItemView = binder.itemView;
            Intrinsics.C(videoItemView, "itemView");
            // Whole-row clicks go through ItemClickAction, which captures this bind-time position
            // and passes item, row view and position to the base click handler when one is set.
            com.bumptech.glide.AppUtils.setThrottledClickListener(videoItemView, new ItemClickAction(this, item, binder, position));
            VideoAdapter videoAdapter = (VideoAdapter) this;
            final FileInfo videoItemInfo = (FileInfo) item;
            VideoItemBaseBinding binding = (VideoItemBaseBinding) binder.binding;
            VideoItemBinding bindingImpl = (VideoItemBinding) binding;
            // store the item, flag it dirty and request a rebind
            bindingImpl.mVideoFile = videoItemInfo;
            // The dirty flag is updated while holding the binding's monitor. The value 1L sets the
            // lowest bit, and f() is called only after the flag is set.
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 1L;
            }
            synchronized (bindingImpl) {}
            bindingImpl.f();

            final ImageView editTitleButton = binding.editTitleButton;
            Intrinsics.C(editTitleButton, "ivEditTitle");
            // Each button gets its own ActionClick, and its code picks the VideoAdapter handler: 0
            // edit title, 1 delete, 2 share, 3 edit video, 4 open others.
            com.bumptech.glide.AppUtils.setThrottledClickListener(editTitleButton, new ActionClick(videoAdapter, videoItemInfo, 0));

            final ImageView deleteButton = binding.deleteButton;
            Intrinsics.C(deleteButton, "ivDelete");
            com.bumptech.glide.AppUtils.setThrottledClickListener(deleteButton, new ActionClick(videoAdapter, videoItemInfo, 1));

            final AppCompatImageView shareButton = binding.shareButton;
            Intrinsics.C(shareButton, "ivShare");
            com.bumptech.glide.AppUtils.setThrottledClickListener(shareButton, new ActionClick(videoAdapter, videoItemInfo, 2));

            final ImageView editVideoButton = binding.editVideoButton;
            Intrinsics.C(editVideoButton, "ivEditVideo");
            // Visibility is set on every bind, so a hidden state left on a recycled row does not
            // carry over.
            editVideoButton.setVisibility(View.VISIBLE);
            com.bumptech.glide.AppUtils.setThrottledClickListener(editVideoButton, new ActionClick(videoAdapter, videoItemInfo, 3));

            final ImageView openOthersButton = binding.openOthersButton;
            Intrinsics.C(openOthersButton, "ivOpenOthers");
            com.bumptech.glide.AppUtils.setThrottledClickListener(openOthersButton, new ActionClick(videoAdapter, videoItemInfo, 4));

            // The platform fade-in runs on every bind, including rebinds of recycled rows.
            videoItemView.startAnimation(AnimationUtils.loadAnimation(videoItemView.getContext(), android.R.anim.fade_in));

            binder.binding.b();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.E(viewGroup, "parent");
        // The inflater is created from the first parent's context and reused for all later rows.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.A(layoutInflater);
        // The layout is inflated against the parent without being attached, because RecyclerView
        // attaches row views itself.
        ViewDataBinding binding = DataBindingUtil.b(layoutInflater, ((VideoAdapter) this).layoutId, viewGroup, false, null);
        Intrinsics.C(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }

    protected BindingAdapter(VideoItemClickHandler clickHandler) {
        super(clickHandler);
    }

    /**
     * This form passes a null click handler, so whole-row clicks do nothing while the button
     * callbacks still fire.
     */
    protected BindingAdapter() {
        super(null);
    }
}
