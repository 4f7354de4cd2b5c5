// Stand-in for the analytics SDK's pending settings request under its shortened name (not
// rebuilt): b is what is looked up, a is told the result.
package com.facebook.internal;

public class k_2 {
    public Callback a;
    public Object b;

    public interface Callback {
        void e(Object result);
    }
}
