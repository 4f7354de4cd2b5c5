/*
 * Maps from the display label of each recording option to its stored value, with one map per
 * setting. The values in each map match those in the list of the same name in OptionLists. Lookup
 * needs the exact label string, and an unknown label returns null. These are HashMaps, so
 * iterating over them does not follow the order in which entries are written here; an ordered
 * display needs the lists instead.
 */
package recorder.ui;

import java.util.HashMap;

import kotlin.Pair;

import collections.MapUtils;

public abstract class OptionMaps {

    public static final HashMap resolutions;
    public static final HashMap frameRates;
    public static final HashMap bitrates;
    public static final HashMap countdownOptions;
    public static final HashMap orientationOptions;
    public static final HashMap audioSources;
    public static final HashMap layoutOptions;

    static {
        // Labels such as "1080p" map to the bare integer height 1080.
        HashMap resolutionMap =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("1080p", 1080),
                            new Pair("720p", 720),
                            new Pair("480p", 480),
                            new Pair("360p", 360),
                            new Pair("240p", 240)
                        });
        resolutions = resolutionMap;
        // Frame-rate labels are the numbers as text, so "30" maps to 30.
        frameRates =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("60", 60),
                            new Pair("30", 30),
                            new Pair("24", 24),
                            new Pair("16", 16)
                        });
        // Values are boxed Floats, so a caller must read them as Float, not Integer; "Auto" maps
        // to 0.0f.
        HashMap bitrateMap =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("Auto", Float.valueOf(0.0f)),
                            new Pair("12.0M", Float.valueOf(12.0f)),
                            new Pair("8.0M", Float.valueOf(8.0f)),
                            new Pair("6.0M", Float.valueOf(6.0f)),
                            new Pair("5.0M", Float.valueOf(5.0f)),
                            new Pair("4.0M", Float.valueOf(4.0f)),
                            new Pair("2.5M", Float.valueOf(2.5f)),
                            new Pair("1.0M", Float.valueOf(1.0f)),
                            new Pair("0.5M", Float.valueOf(0.5f))
                        });
        bitrates = bitrateMap;
        // Countdown values are in seconds, with "Disabled" as 0.
        countdownOptions =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("Disabled", 0),
                            new Pair("3 sec", 3),
                            new Pair("5 sec", 5),
                            new Pair("10 sec", 10)
                        });
        // Orientation codes: 0 is Auto, 1 is Portrait, 2 is Landscape.
        orientationOptions =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("Auto", 0),
                            new Pair("Portrait", 1),
                            new Pair("Landscape", 2)
                        });
        // Audio source codes: 0 is microphone only, 1 is internal audio only, 2 is both.
        audioSources =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("Microphone", 0),
                            new Pair("Internal Audio", 1),
                            new Pair("Internal & Microphone", 2)
                        });
        // Layout codes run from 0 for Default to 3 for Vertical.
        layoutOptions =
                MapUtils.hashMapOf(
                        new Pair[] {
                            new Pair("Default", 0),
                            new Pair("Circle", 1),
                            new Pair("Horizontal", 2),
                            new Pair("Vertical", 3)
                        });
    }
}
