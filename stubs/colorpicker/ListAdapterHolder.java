package colorpicker;

import java.util.ArrayList;
import java.util.List;

import t2.b_2;

/**
 * Stand-in for the colour picker library's swatch list (its adapter's state): items are the colours'
 * hex texts by position, fallback the colour used for a position past the list, callback the
 * listener (t2.b_2, the library's listener stand-in) that a swatch tap hands the colour to.
 */
public class ListAdapterHolder {
    public List<String> items = new ArrayList<>();
    public String fallback;
    public b_2 callback;
}
