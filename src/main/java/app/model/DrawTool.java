package app.model;

/**
 * The tools of the drawing overlay. BrushCanvasDrawer switches on the ordinal: Draw 0 (free hand),
 * Rect 3, Arrow 4, Magic 5 (a fading trail), Circle 6; Touch moves the drawn paths.
 */
public enum DrawTool {
    Draw, Touch, Erase, Rect, Arrow, Magic, Circle
}
