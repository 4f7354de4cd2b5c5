/*
 * Unchecked exception that wraps a throwable from outside code with a fixed message.
 */
package app.engine;

public final class NonGlideException extends RuntimeException {
    
    public NonGlideException(@org.jetbrains.annotations.NotNull()
    Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
