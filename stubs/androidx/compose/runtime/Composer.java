// Stand-in for Compose's Composer (androidx.compose.runtime), under the shortened names the app calls.
// Composition here builds Android views (see ComposeView): every pass rebuilds the view tree, remembered
// values sit in slots keyed by group path and call order, and skipping is always false.
package androidx.compose.runtime;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    public static final class Companion {
        /** The empty slot marker. */
        public static final Object a = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };
    }

    /** The applier. */
    public final Applier a = new Applier();
    /** Inserting: every pass builds its nodes anew. */
    public final boolean O = true;
    /** The compositeKeyHash. */
    public int P;

    public final ComposeView root;
    final Map<String, Object> slots;
    final Set<String> usedSlots = new HashSet<>();

    private static final class Group {
        final String path;
        int slot;
        final Map<Object, Integer> children = new HashMap<>();
        final boolean node;

        Group(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    /** Parents that emitted views go into (the root first). */
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    /** Nodes opened by u()/A(), realized into views by their materializer or by I(). */
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();

    public Composer(ComposeView root, Map<String, Object> slots) {
        this.root = root;
        this.slots = slots;
        groups.push(new Group("", false));
        parents.push(root);
    }

    // ---- groups ----
    private void start(Object key) {
        Group g = groups.peek();
        int n = g.children.merge(key, 1, Integer::sum);
        lastKey = null;
        groups.push(new Group(g.path + "/" + key + ":" + n, false));
    }

    private void end() {
        lastKey = null;
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    /** startReplaceableGroup */
    public void e(int key) {
        start(key);
    }

    /** endReplaceableGroup */
    public void H() {
        end();
    }

    /** startReplaceGroup */
    public void K(int key) {
        start(key);
    }

    /** endReplaceGroup */
    public void C() {
        end();
    }

    /** startMovableGroup */
    public void q(int key, Object dataKey) {
        start(key + "." + dataKey);
    }

    /** startRestartGroup */
    public ComposerImpl p(int key) {
        start(key);
        return (ComposerImpl) this;
    }

    /** endRestartGroup: no scope, the whole tree is composed again on a change. */
    public RecomposeScopeImpl X() {
        end();
        return null;
    }

    /** endGroup, or endNode when true. */
    public void T(boolean node) {
        if (node) {
            I();
        } else {
            end();
        }
    }

    /** skipping */
    public boolean s() {
        return false;
    }

    /** skipToGroupEnd */
    public void v() {
    }

    /** inserting */
    public boolean m() {
        return true;
    }

    /** compositeKeyHash */
    public int E() {
        return P;
    }

    /** currentCompositionLocalMap */
    public PersistentCompositionLocalMap y() {
        return PersistentCompositionLocalMap.INSTANCE;
    }

    public PersistentCompositionLocalMap P() {
        return y();
    }

    /** applier */
    public Applier t() {
        return a;
    }

    // ---- remembered values ----
    private String slotKey() {
        Group g = groups.peek();
        return g.path + "#" + (g.slot++);
    }

    private String lastKey;

    /** rememberedValue */
    public Object f() {
        lastKey = slotKey();
        usedSlots.add(lastKey);
        return slots.containsKey(lastKey) ? slots.get(lastKey) : Companion.a;
    }

    /** updateRememberedValue: into the slot rememberedValue just read, else (inserting) a new one. */
    public void D(Object value) {
        String key = lastKey != null ? lastKey : slotKey();
        lastKey = null;
        usedSlots.add(key);
        slots.put(key, value);
    }

    /** changed: compares with the value kept in the next slot. */
    public boolean J(Object value) {
        Object old = f();
        if (old == Companion.a || !Objects.equals(old, value)) {
            D(value);
            return true;
        }
        return false;
    }

    /** changedInstance */
    public boolean l(Object value) {
        Object old = f();
        if (old != value) {
            D(value);
            return true;
        }
        return false;
    }

    /** changed(int) */
    public boolean h(int value) {
        return J(value);
    }

    /** changed(float) */
    public boolean g(float value) {
        return J(value);
    }

    /** changed(long) */
    public boolean i(long value) {
        return J(value);
    }

    /** changed(boolean) */
    public boolean a(boolean value) {
        return J(value);
    }

    /** consume a composition local */
    public Object L(CompositionLocal local) {
        return local.current(root);
    }

    /** apply(value, block) on the current node */
    public void apply(Object value, Function2 block) {
        Node node = nodes.peek();
        if (node != null && block == ComposeUiNode.Companion.f) {
            node.policy = (MeasurePolicy) value;
        }
    }

    // ---- nodes ----
    static final class Node {
        MeasurePolicy policy;
        ViewGroup view;
    }

    /** startReusableNode */
    public void r() {
    }

    /** createNode */
    public void u(Function0 factory) {
        nodes.push(new Node());
    }

    /** useNode */
    public void A() {
        nodes.push(new Node());
    }

    /** Makes the open node a view, with the modifier of its materializer. */
    public void realize(Modifier modifier) {
        Node node = nodes.peek();
        if (node == null || node.view != null) {
            return;
        }
        node.view = MeasurePolicy.Layouts.create(node.policy, root.getContext());
        emit(node.view, modifier);
        parents.push(node.view);
    }

    /** endNode */
    public void I() {
        Node node = nodes.peek();
        if (node == null) {
            return;
        }
        if (node.view == null) {
            realize(Modifier.Companion.a);
        }
        nodes.pop();
        if (parents.size() > 1) {
            parents.pop();
        }
    }

    // ---- emitting views (for the composables of the stand-in) ----
    public ViewGroup parent() {
        return parents.peek();
    }

    /** Adds a view to the current parent, laid out by the modifier. */
    public void emit(View view, Modifier modifier) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup parent = parents.peek();
        Modifier.Mods.apply(modifier, view, parent, this);
        parent.addView(view);
    }

    /** Runs content with the given view group as the parent of what it emits. */
    public void inside(ViewGroup group, Runnable content) {
        parents.push(group);
        try {
            content.run();
        } finally {
            parents.pop();
        }
    }

    /** A slot that the stand-in's own composables remember a value in. */
    public Object remember(Object initial) {
        Object v = f();
        if (v == Companion.a) {
            v = initial;
            D(v);
        }
        return v;
    }

    public interface Factory<T> {
        T make();
    }

    public <T> T remember(Factory<T> factory) {
        Object v = f();
        if (v == Companion.a) {
            v = factory.make();
            D(v);
        }
        @SuppressWarnings("unchecked") T t = (T) v;
        return t;
    }

    final ArrayList<Runnable> afterPass = new ArrayList<>();

    /** Runs once this pass has emitted all its views. */
    public void afterPass(Runnable r) {
        afterPass.add(r);
    }

    /** Ends the pass: runs what waited for the views, then drops the slots this pass left unused. */
    public void finishPass() {
        for (int i = 0; i < afterPass.size(); i++) {
            afterPass.get(i).run();
        }
        root.dropUnused(usedSlots);
    }

    public android.content.Context context() {
        return root.getContext();
    }
}
