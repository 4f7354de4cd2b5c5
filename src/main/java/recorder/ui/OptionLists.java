/*
 * Ordered lists of the raw values offered for each recording setting. Each list holds the same
 * values that OptionMaps maps to display labels. Lists keep a fixed order, which a HashMap does
 * not, so they can supply the order in which the options appear.
 */
package recorder.ui;

import java.util.List;

import core.CoreUtils;

public abstract class OptionLists {

    public static final List resolutions;
    public static final List frameRates;
    public static final List bitrates;
    public static final List countdownOptions;
    public static final List orientationOptions;
    public static final List audioSources;
    public static final List layoutOptions;

    static {
        // Resolutions run from highest to lowest.
        resolutions =
                CoreUtils.listOf(new Integer[] {1080, 720, 480, 360, 240});
        frameRates = CoreUtils.listOf(new Integer[] {60, 30, 24, 16});
        // The leading 0.0 matches the "Auto" label in OptionMaps; the rest run from highest to
        // lowest.
        bitrates =
                CoreUtils.listOf(
                        new Float[] {
                            Float.valueOf(0.0f),
                            Float.valueOf(12.0f),
                            Float.valueOf(8.0f),
                            Float.valueOf(6.0f),
                            Float.valueOf(5.0f),
                            Float.valueOf(4.0f),
                            Float.valueOf(2.5f),
                            Float.valueOf(1.0f),
                            Float.valueOf(0.5f)
                        });
        // Countdown lengths; 0 corresponds to the "Disabled" label.
        countdownOptions = CoreUtils.listOf(new Integer[] {0, 3, 5, 10});
        // The orientation, audio-source and layout lists hold plain codes; their meanings come
        // from the labels in OptionMaps.
        orientationOptions = CoreUtils.listOf(new Integer[] {0, 1, 2});
        audioSources = CoreUtils.listOf(new Integer[] {0, 1, 2});
        layoutOptions = CoreUtils.listOf(new Integer[] {0, 1, 2, 3});
    }
}
