// Stand-in for the permission-state library's default onPermissionsResult: a does nothing.
package z2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public static final b_2 a = new b_2();

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
