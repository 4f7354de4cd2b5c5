// Stand-in for Compose's snapshot state objects: one value; a change asks every live root to compose again.
package androidx.compose.runtime;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

public class SnapshotMutableState<T> implements MutableState<T> {
    Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) value;
    }

    @Override
    public void setValue(T value) {
        put(value);
    }

    void put(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Compose recomposes only the scopes that read a state; here reads are not recorded,
            // and any change makes every live root compose again.
            ComposeView.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    static final class IntState extends SnapshotMutableState<Integer> implements MutableIntState {
        IntState(int v) {
            super(v);
        }

        @Override
        public int e() {
            return ((Number) value).intValue();
        }

        @Override
        public void k(int v) {
            put(v);
        }
    }

    static final class FloatState extends SnapshotMutableState<Float> implements MutableFloatState {
        FloatState(float v) {
            super(v);
        }

        @Override
        public float c() {
            return ((Number) value).floatValue();
        }

        @Override
        public void j(float v) {
            put(v);
        }
    }
}
