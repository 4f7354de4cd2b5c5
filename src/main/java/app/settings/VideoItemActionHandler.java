package app.settings;

/**
 * A video row's button action: receives the row's FileInfo.
 */
public interface VideoItemActionHandler extends kotlin.jvm.functions.Function1 {
}
