/*
 * Static state shared by the timeline adapters, holders and click handling, plus text sizes and
 * colors for the timeline views.
 */
package timeline;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui2.HomeActivityHolder;

public abstract class TimelineConfig {
    /**
     * Keys are the labels in dateGroups, whose order sets the rows; a label with no entry here
     * gives its row a null list and so no cards.
     */
    public static HashMap<String, ArrayList<MediaItem>> groupedItems = new HashMap<String, ArrayList<MediaItem>>();
    public static ArrayList<String> dateGroups = new ArrayList<String>();
    /**
     * Stays null until set from outside; while null, cards get no click listeners.
     */
    public static HomeActivityHolder controller = null;
    public static final int timeTextSize = 16;
    public static final String timeTextColor = "#000000";
    public static final String indicatorBackgroundColor = "#00ffffff";
    public static final int cardTextSize = 18;
    public static final String cardTextColor = "#ffffff";
    public static final String cardBackgroundColor = "#dc252525"; 
}
