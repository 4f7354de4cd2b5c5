// Stand-in for the viewability (Open Measurement) SDK's obstruction purpose under its shortened name (not served).
package x8;

public enum f_2 {
    CLOSE_AD, VIDEO_CONTROLS, NOT_VISIBLE, OTHER
}
