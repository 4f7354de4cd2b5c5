package w2;

/**
 * Stand-in for the colour picker library's swatch shape (ColorShape), under the name the settings
 * screen uses.
 */
public enum a_2 {
    SQAURE,
    CIRCLE
}
