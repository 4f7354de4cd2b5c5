package dialog;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for material-dialogs' colour fallback (a () -> Int block in the library): gives the
 * colour to use when the theme has none.
 */
public interface ColorFallback extends Function0<Object> {
}
