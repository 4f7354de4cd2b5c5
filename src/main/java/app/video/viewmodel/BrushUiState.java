/*
 * Value type holding the selected drawing tool, which the no-argument constructor always sets to
 * DrawTool.Draw. Equality and hashing depend only on drawMode, so two default instances are equal.
 */
package app.video.viewmodel;

import app.model.DrawTool;

public final class BrushUiState {
    public final DrawTool drawMode;

    public BrushUiState() {
        DrawTool drawTool = DrawTool.Draw;
        this.drawMode = drawTool;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrushUiState)) {
            return false;
        }
        BrushUiState other = (BrushUiState) o;
        // drawMode is compared by reference.
        return this.drawMode == other.drawMode;
    }

    @Override
    public final int hashCode() {
        return this.drawMode.hashCode();
    }

    @Override
    public final String toString() {
        return "BrushUiState(drawMode=" + this.drawMode + ")";
    }
}
