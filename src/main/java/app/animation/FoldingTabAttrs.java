/*
 * Holds a fixed table of four integer attribute identifiers.
 */
package app.animation;

public abstract class FoldingTabAttrs {

  public final static int[] ATTRIBUTES = {2130969202, 2130969342, 2130969401, 2130969594};
}
