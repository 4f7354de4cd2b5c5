// Stand-in for a shrinker-merged task class under its shortened name, with the kind AdSessionController posts:
// 10 drops what the viewability tree walker saw.
package j0;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((e9.a_2) target).b.clear();
        }
    }
}
