package app.model;

/**
 * Where a stroke on the drawing overlay stands: no pointer, pressed, dragging, lifted.
 */
public enum DrawPhase {
    Idle, Down, Move, Up
}
