package app.brush;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The shared slider parts of the brush size picker: thumb is SliderContent; track is left to the
 * slider's default (null).
 */
public final class RecorderActivity {
    public static final ComposableLambdaImpl thumb = new ComposableLambdaImpl(-1436434413, SliderContent.INSTANCE, false);
    public static final ComposableLambdaImpl track = null;
}
