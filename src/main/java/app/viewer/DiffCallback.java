/*
 * Compares an old and a new FileInfo list for DiffUtil. Two rows are the same item when name, path
 * and modified date all match. Their contents are unchanged when the size text also matches.
 */
package app.viewer;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import app.model.FileInfo;

import eb.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public DiffCallback(ArrayList oldList, List newList) {
        super();
        Intrinsics.E(oldList, "oldList");
        Intrinsics.E(newList, "newList");
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List list = this.oldItems;
        // Example: a file renamed in place differs in name, so DiffUtil reports a removal and an
        // insertion rather than a change.
        return Intrinsics.i(((FileInfo) list.get(oldItemPosition)).name, ((FileInfo) this.newItems.get(newItemPosition)).name) && Intrinsics.i(((FileInfo) list.get(oldItemPosition)).path, ((FileInfo) this.newItems.get(newItemPosition)).path) && Intrinsics.i(((FileInfo) list.get(oldItemPosition)).modifiedDate, ((FileInfo) this.newItems.get(newItemPosition)).modifiedDate);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only sizeText is compared, since identity was already checked. A different size on the
        // same file is reported as a content change.
        return Intrinsics.i(((FileInfo) this.oldItems.get(oldItemPosition)).sizeText, ((FileInfo) this.newItems.get(newItemPosition)).sizeText);
    }
}
