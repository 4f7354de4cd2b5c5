// Stand-in for Compose's TextInputServiceAndroid: the app's runnable kind 1 calls i (send pending input
// commands); the stand-in has no text input, so there is nothing to send.
package androidx.compose.ui.text.input;

public final class TextInputServiceAndroid {
    public static void i(TextInputServiceAndroid service) {
    }
}
