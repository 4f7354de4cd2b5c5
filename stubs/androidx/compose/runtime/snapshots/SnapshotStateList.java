// Stand-in for Compose's SnapshotStateList: a list whose changes compose the live roots again.
package androidx.compose.runtime.snapshots;

import androidx.compose.ui.platform.ComposeView;

import java.util.AbstractList;
import java.util.ArrayList;

public final class SnapshotStateList<T> extends AbstractList<T> {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        // Compose recomposes only the readers of the list; here each write recomposes every live
        // root.
        ComposeView.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        ComposeView.invalidateAll();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        ComposeView.invalidateAll();
        return old;
    }
}
