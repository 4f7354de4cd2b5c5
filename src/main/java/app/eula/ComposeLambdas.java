/*
 * Builds four ComposableLambdaImpl wrappers once, in the static initializer, each around a
 * singleton content class with its own fixed integer key, so callers share a single instance of
 * each.
 */
package app.eula;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances with a stable identity across recompositions.
 */
public abstract class ComposeLambdas {

    /**
     * Wraps PlaceholderContent, whose body emits nothing.
     */
    public static final ComposableLambdaImpl placeholderLambda;

    public static final ComposableLambdaImpl allowButtonLambda;

    /**
     * Wraps OverlayPermissionPage, the body of the overlay-permission page.
     */
    public static final ComposableLambdaImpl overlayPermissionLambda;

    /**
     * Despite its name, this field wraps CancelButtonLabel.
     */
    public static final ComposableLambdaImpl lambdaContent;

    static {
        PlaceholderContent placeholder = PlaceholderContent.instance;
        Object lambdaMarker = ComposableLambdaKt.a;
        // Each wrapper gets a distinct key and false as its third argument.
        placeholderLambda = new ComposableLambdaImpl(1927443668, placeholder, false);
        AllowButtonLabel allowButton = AllowButtonLabel.instance;
        allowButtonLambda = new ComposableLambdaImpl(-174911749, allowButton, false);
        OverlayPermissionPage overlayPermission = OverlayPermissionPage.instance;
        overlayPermissionLambda = new ComposableLambdaImpl(-1304411425, overlayPermission, false);
        CancelButtonLabel label = CancelButtonLabel.instance;
        Object lambdaKey = ComposableLambdaKt.a;
        lambdaContent = new ComposableLambdaImpl(-1106507104, label, false);
    }

}
