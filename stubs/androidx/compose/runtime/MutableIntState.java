// Stand-in for Compose's MutableIntState: e() getIntValue, k(i) setIntValue.
package androidx.compose.runtime;

public interface MutableIntState extends MutableState<Integer> {
    int e();

    void k(int value);
}
