/*
 * Runs a per-frame drawing step that both advances a stroke state machine and paints the result.
 * Each call reads phaseState. The start phase flags drawing and syncs the cursor to the anchor.
 * The in-progress phase extends the current path or paints a shape preview for the selected tool.
 * The end phase folds the finished shape into the current path, stores it with its BrushStyle in
 * completedStrokes, starts a fresh path and returns to Idle. After that switch it paints all
 * completed strokes and, outside Idle, the current path inside one saved layer, with every list
 * and state shared with the caller.
 */
package app.brush;

import android.graphics.Canvas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.Iterator;

import app.model.DrawPhase;
import app.model.DrawTool;
import app.style.BrushStyle;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Invoked with a DrawScope as its only argument. State changes happen before any painting, so a
 * stroke committed in a call is already drawn from completedStrokes in that same call.
 */
public final class BrushCanvasDrawer implements Function1 {
    /**
     * Recent anchor positions for tool ordinal 5, capped at 10 entries during a stroke and emptied
     * when that stroke ends.
     */
    public final SnapshotStateList magicPoints;
    /**
     * Pairs of a finished Path and the BrushStyle it was committed with, appended at stroke end
     * and painted in list order.
     */
    public final SnapshotStateList completedStrokes;
    /**
     * Only cleared here, at the end of a stroke, whatever the tool.
     */
    public final SnapshotStateList pendingPoints;
    /**
     * Holds a DrawPhase whose ordinal picks the branch in invoke; the end branch sets it back to
     * Idle.
     */
    public final MutableState phaseState;
    public final MutableState toolState;
    /**
     * The Path being built. After a commit this object belongs to completedStrokes and the state
     * is given a new empty path.
     */
    public final MutableState currentPathState;
    /**
     * Latest pointer offset, copied into cursorState on start and on each move step and reset to
     * Offset.d at the end.
     */
    public final MutableState anchorState;
    public final MutableState drawingState;
    /**
     * Holds the anchor from the previous step, so during a move it lags one step behind
     * anchorState.
     */
    public final MutableState cursorState;
    /**
     * Drag start and end used by the rectangle, arrow and circle tools, both for previews and for
     * the committed shape.
     */
    public final MutableState startPointState;
    public final MutableState endPointState;
    /**
     * Color given to previews and copied into the next BrushStyle after each commit.
     */
    public final MutableState brushColorState;
    /**
     * Style of the stroke in progress, replaced with a new object after each commit so the pair
     * stored in completedStrokes keeps the old one.
     */
    public final MutableState brushStyleState;

    /**
     * Stores the given objects as they are, with no list or state copied, so the caller and this
     * drawer work on the same instances.
     */
    public BrushCanvasDrawer(SnapshotStateList magicPoints, SnapshotStateList completedStrokes, SnapshotStateList pendingPoints, MutableState phaseState, MutableState toolState, MutableState currentPathState, MutableState anchorState, MutableState drawingState, MutableState cursorState, MutableState startPointState, MutableState endPointState, MutableState brushColorState, MutableState brushStyleState) {
        this.magicPoints = magicPoints;
        this.completedStrokes = completedStrokes;
        this.pendingPoints = pendingPoints;
        this.phaseState = phaseState;
        this.toolState = toolState;
        this.currentPathState = currentPathState;
        this.anchorState = anchorState;
        this.drawingState = drawingState;
        this.cursorState = cursorState;
        this.startPointState = startPointState;
        this.endPointState = endPointState;
        this.brushColorState = brushColorState;
        this.brushStyleState = brushStyleState;
    }

    @Override
    public final Object invoke(Object t) {
        DrawScope $this$Canvas = (DrawScope) t;
        eb.a_2.E($this$Canvas, "$this$Canvas");
        long defaultOffset;

        // Phase ordinals other than 1, 2 and 3 have no case and go straight to painting without
        // changing any state.
        switch (((DrawPhase) phaseState.getValue()).ordinal()) {
            case 1:
                // Stroke start
                if (toolState.getValue() != DrawTool.Touch) {
                    ((Path) currentPathState.getValue()).k(Offset.c(((Offset) anchorState.getValue()).a), Offset.d(((Offset) anchorState.getValue()).a));
                }
                // Nothing in this class sets drawingState back to false.
                Boolean bool = Boolean.valueOf(true);
                drawingState.setValue(bool);

                // Setting the cursor equal to the anchor makes the first move step's cursor-based
                // arguments start at the same offset as the anchor.
                long anchorOffset = ((Offset) anchorState.getValue()).a;
                cursorState.setValue(new Offset(anchorOffset));
                break;

            case 2:
                // Stroke in progress: extend the path or draw a preview of the shape
                if (toolState.getValue() != DrawTool.Touch) {
                    // Tool ordinals 1 and 2 have no case, so in this phase they neither extend the
                    // path nor paint a preview; the cursor update below still runs for them.
                    switch (((DrawTool) toolState.getValue()).ordinal()) {
                        // Passes the cursor as the first pair of values and the component-wise
                        // midpoint of cursor and anchor as the second; for cursor (10, 20) and
                        // anchor (30, 60) the midpoint is (20, 40).
                        case 0:
                            ((Path) currentPathState.getValue()).e(
                                    Offset.c(((Offset) cursorState.getValue()).a),
                                    Offset.d(((Offset) cursorState.getValue()).a),
                                    (Offset.c(((Offset) cursorState.getValue()).a) + Offset.c(((Offset) anchorState.getValue()).a)) / 2.0f,
                                    (Offset.d(((Offset) cursorState.getValue()).a) + Offset.d(((Offset) anchorState.getValue()).a)) / 2.0f
                            );
                            break;

                        case 3: {
                            // Rectangle preview
                            long start = ((Offset) startPointState.getValue()).a;
                            long end = ((Offset) endPointState.getValue()).a;
                            // The top-left corner takes the smaller value of each component and
                            // the size takes the absolute differences, so any drag direction gives
                            // a non-negative size: start (100, 50) and end (40, 80) give origin
                            // (40, 50) and size (60, 30). The rectangle is only painted here;
                            // nothing enters currentPath until the end phase.
                            DrawScope.I(
                                    $this$Canvas,
                                    ((Color) brushColorState.getValue()).a,
                                    OffsetKt.a(Math.min(Offset.c(start), Offset.c(end)), Math.min(Offset.d(start), Offset.d(end))),
                                    SizeKt.a(Math.abs(Offset.c(start) - Offset.c(end)), Math.abs(Offset.d(start) - Offset.d(end))),
                                    0.0f,
                                    new Stroke(10.0f, 0.0f, 0, 0, 30),
                                    null,
                                    104
                            );
                            break;
                        }

                        case 4: {
                            // Arrow preview: line plus two head strokes at +/-30 degrees
                            long startLine = ((Offset) startPointState.getValue()).a;
                            long endLine = ((Offset) endPointState.getValue()).a;
                            long lineColor = ((Color) brushColorState.getValue()).a;
                            DrawScope.G0($this$Canvas, lineColor, startLine, endLine, 10.0f, 0, 0, 496);

                            // atan2 of the end-minus-start differences gives the line direction in
                            // radians. Each head point lies 40 units back from endLine along that
                            // direction turned by π/6. For a line with angle 0 the head points are
                            // endLine minus (34.64, -20) and endLine minus (34.64, 20).
                            float angleRad = (float) Math.atan2(
                                    Offset.d(endLine) - Offset.d(startLine),
                                    Offset.c(endLine) - Offset.c(startLine)
                            );
                            double angle = angleRad;
                            float arrowLength = 40.0f;

                            double leftAngle = angle - 0.5235987755982988;
                            long leftPoint = OffsetKt.a(
                                    Offset.c(endLine) - (float) Math.cos(leftAngle) * arrowLength,
                                    Offset.d(endLine) - (float) Math.sin(leftAngle) * arrowLength
                            );

                            double rightAngle = angle + 0.5235987755982988;
                            long rightPoint = OffsetKt.a(
                                    Offset.c(endLine) - (float) Math.cos(rightAngle) * arrowLength,
                                    Offset.d(endLine) - (float) Math.sin(rightAngle) * arrowLength
                            );

                            DrawScope.G0($this$Canvas, lineColor, endLine, leftPoint, 10.0f, 0, 0, 496);
                            DrawScope.G0($this$Canvas, lineColor, endLine, rightPoint, 10.0f, 0, 0, 496);
                            break;
                        }

                        case 5: {
                            // Trail through the last 10 pointer positions
                            long point = ((Offset) anchorState.getValue()).a;
                            long magicColor = ((Color) brushColorState.getValue()).a;
                            // Each move step appends the current anchor and drops the oldest point
                            // once the list exceeds 10, so the 11th point removes the first and
                            // the trail spans at most the last 10 positions.
                            magicPoints.add(new Offset(point));
                            if (magicPoints.size() > 10) {
                                magicPoints.remove(0);
                            }
                            // With fewer than two points there is nothing to connect, so no trail
                            // is painted.
                            if (magicPoints.size() > 1) {
                                AndroidPath magicPath = AndroidPath_androidKt.a();
                                magicPath.k(Offset.c(((Offset) ob.r_2.g1(magicPoints)).a), Offset.d(((Offset) ob.r_2.g1(magicPoints)).a));
                                // Each pass uses the point at index as the first pair and index+1
                                // as the second, advancing one point per pass while index stays
                                // below size-1. Ten points give passes for pairs (1,2) through
                                // (8,9); two points give no pass, leaving only the starting call.
                                int size = magicPoints.size();
                                int index = 1;
                                int last = size - 1;
                                while (index < last) {
                                    long control = ((Offset) magicPoints.get(index)).a;
                                    index++;
                                    long next = ((Offset) magicPoints.get(index)).a;
                                    magicPath.e(Offset.c(control), Offset.d(control), Offset.c(next), Offset.d(next));
                                }
                                // The trail path is rebuilt from scratch on every move step and
                                // painted directly; it never enters currentPath.
                                DrawScope.J($this$Canvas, magicPath, magicColor, 0.0f, new Stroke(10.0f, 0.0f, 1, 1, 18), 52);
                            }
                            break;
                        }

                        case 6: {
                            // Circle preview, radius grows with the drag distance
                            long startPoly = ((Offset) startPointState.getValue()).a;
                            long endPoly = ((Offset) endPointState.getValue()).a;
                            long circleColor = ((Color) brushColorState.getValue()).a;

                            // Takes the larger absolute component difference, divides it by 100,
                            // passes it with 0.3 and 20.0 to lc.a0_2.h and multiplies the result
                            // by 50; a 250-unit drag passes 2.5. The end phase repeats this
                            // formula, so the committed circle matches the preview.
                            float clampedRadius = lc.a0_2.h(
                                    Math.max(
                                            Math.abs(Offset.c(endPoly) - Offset.c(startPoly)),
                                            Math.abs(Offset.d(endPoly) - Offset.d(startPoly))
                                    ) / 100, 0.3f, 20.0f
                            ) * 50.0f;

                            float diff = Offset.c(endPoly) - Offset.c(startPoly);
                            float yDiff = Offset.d(endPoly) - Offset.d(startPoly);

                            // The center sits one radius from the start along the first component,
                            // so the start point lies on the circle. It goes on the drag side when
                            // that difference exceeds 50 in magnitude and on the negative side
                            // otherwise: start 100 with differences -80, +80 and 30 gives 100 - r,
                            // 100 + r and 100 - r.
                            long center = Math.abs(diff) > 50.0f
                                    ? OffsetKt.a((diff > 0.0f ? 1 : -1) * clampedRadius + Offset.c(startPoly), Offset.d(startPoly))
                                    : OffsetKt.a(Offset.c(startPoly) - clampedRadius, Offset.d(startPoly));

                            Stroke stroke = new Stroke(10.0f, 0.0f, 0, 0, 30);
                            DrawScope.U0($this$Canvas, circleColor, clampedRadius, center, stroke, 0, 104);
                            break;
                        }
                    }
                }

                // Runs for every tool, Touch included, so the next step's cursor holds this step's
                // anchor.
                long cursor = ((Offset) anchorState.getValue()).a;
                cursorState.setValue(new Offset(cursor));
                break;

            case 3:
                // Stroke end: commit the shape to the current path
                Math.abs(Offset.c(((Offset) endPointState.getValue()).a) - Offset.c(((Offset) startPointState.getValue()).a));
                Math.abs(Offset.d(((Offset) endPointState.getValue()).a) - Offset.d(((Offset) startPointState.getValue()).a));
                // The Touch tool skips the whole commit: nothing is added to completedStrokes and
                // the current path is kept, while the resets below still run.
                if (toolState.getValue() != DrawTool.Touch) {
                    switch (((DrawTool) toolState.getValue()).ordinal()) {
                        // A freehand stroke ends by passing the final anchor to Path.t.
                        case 0:
                            ((Path) currentPathState.getValue()).t(Offset.c(((Offset) anchorState.getValue()).a), Offset.d(((Offset) anchorState.getValue()).a));
                            break;

                        case 3: {
                            Path rectPath = (Path) currentPathState.getValue();
                            long start = ((Offset) startPointState.getValue()).a;
                            long end = ((Offset) endPointState.getValue()).a;
                            // The corner pair is passed start-first only when start is not greater
                            // than end in both components; any other arrangement passes end first.
                            rectPath.n(Offset.c(start) <= Offset.c(end) && Offset.d(start) <= Offset.d(end)
                                    ? RoundRectKt.b(RectKt.a(start, end))
                                    : RoundRectKt.b(RectKt.a(end, start)));
                            break;
                        }

                        case 4: {
                            Path arrowPath = (Path) currentPathState.getValue();
                            long startLine = ((Offset) startPointState.getValue()).a;
                            long endLine = ((Offset) endPointState.getValue()).a;
                            // The shaft goes to endLine on the current path. The head is built as
                            // a separate path from leftPoint through endLine to rightPoint, using
                            // the same geometry as the preview, and merged in with Path.r.
                            arrowPath.t(Offset.c(endLine), Offset.d(endLine));

                            float angleRad = (float) Math.atan2(
                                    Offset.d(endLine) - Offset.d(startLine),
                                    Offset.c(endLine) - Offset.c(startLine)
                            );
                            double angle = angleRad;
                            float arrowLength = 40.0f;

                            double leftAngle = angle - 0.5235987755982988;
                            long leftPoint = OffsetKt.a(
                                    Offset.c(endLine) - (float) Math.cos(leftAngle) * arrowLength,
                                    Offset.d(endLine) - (float) Math.sin(leftAngle) * arrowLength
                            );

                            double rightAngle = angle + 0.5235987755982988;
                            long rightPoint = OffsetKt.a(
                                    Offset.c(endLine) - (float) Math.cos(rightAngle) * arrowLength,
                                    Offset.d(endLine) - (float) Math.sin(rightAngle) * arrowLength
                            );

                            AndroidPath androidPath = AndroidPath_androidKt.a();
                            androidPath.k(Offset.c(leftPoint), Offset.d(leftPoint));
                            androidPath.t(Offset.c(endLine), Offset.d(endLine));
                            androidPath.t(Offset.c(rightPoint), Offset.d(rightPoint));

                            Path.r(arrowPath, androidPath);
                            break;
                        }

                        // The trail is only discarded and no trail geometry is added, so the
                        // stroke committed is the current path as it already stands.
                        case 5:
                            magicPoints.clear();
                            break;

                        case 6: {
                            Path ovalPath = (Path) currentPathState.getValue();
                            long startPoly = ((Offset) startPointState.getValue()).a;
                            long endPoly = ((Offset) endPointState.getValue()).a;

                            float clampedRadius = lc.a0_2.h(
                                    Math.max(
                                            Math.abs(Offset.c(endPoly) - Offset.c(startPoly)),
                                            Math.abs(Offset.d(endPoly) - Offset.d(startPoly))
                                    ) / 100, 0.3f, 20.0f
                            ) * 50.0f;

                            float diff = Offset.c(endPoly) - Offset.c(startPoly);
                            float yDiff = Offset.d(endPoly) - Offset.d(startPoly);

                            long center = Math.abs(diff) > 50.0f
                                    ? OffsetKt.a((diff > 0.0f ? 1 : -1) * clampedRadius + Offset.c(startPoly), Offset.d(startPoly))
                                    : OffsetKt.a(Offset.c(startPoly) - clampedRadius, Offset.d(startPoly));

                            // Adds a square bounding box of side 2r around the preview's center,
                            // so the committed shape keeps the preview's center and radius.
                            ovalPath.i(
                                    RectKt.a(
                                            OffsetKt.a(Offset.c(center) - clampedRadius, Offset.d(center) - clampedRadius),
                                            OffsetKt.a(Offset.c(center) + clampedRadius, Offset.d(center) + clampedRadius)
                                    )
                            );
                            break;
                        }
                    }

                    // The stored pair holds the current Path object itself plus the style in
                    // effect. The state then gets a new empty path, so later drawing cannot alter
                    // committed strokes through currentPathState.
                    completedStrokes.add(new Pair((Path) currentPathState.getValue(), (BrushStyle) brushStyleState.getValue()));
                    currentPathState.setValue(AndroidPath_androidKt.a());
                    // Copies width, cap, join and erase from the old style and takes the color
                    // from brushColorState, so the painted color of the current path follows a
                    // newly picked color only after a commit.
                    brushStyleState.setValue(new BrushStyle(
                            ((BrushStyle) brushStyleState.getValue()).width,
                            ((Color) brushColorState.getValue()).a,
                            ((BrushStyle) brushStyleState.getValue()).cap,
                            ((BrushStyle) brushStyleState.getValue()).join,
                            ((BrushStyle) brushStyleState.getValue()).erase,
                            4
                    ));
                }

                // These resets run for every tool, Touch included.
                pendingPoints.clear();
                // The anchor is parked at Offset.d and the cursor copies it, so the next start
                // phase finds both holding the same value.
                defaultOffset = Offset.d;
                anchorState.setValue(new Offset(defaultOffset));
                long reset = ((Offset) anchorState.getValue()).a;
                cursorState.setValue(new Offset(reset));
                // Because Idle is set before painting, the current path is skipped below in this
                // same call and the just-committed stroke is drawn from completedStrokes instead.
                phaseState.setValue(DrawPhase.Idle);
                break;
        }

        // Previews drawn in the switch above go straight to the scope before this layer opens.
        // This saveLayer and the restoreToCount below bracket all stroke painting in one layer.
        Canvas canvas = AndroidCanvas_androidKt.a($this$Canvas.Z0().b());
        int layerId = canvas.saveLayer(null, null);

        // List order is paint order, so later strokes are drawn over earlier ones.
        Iterator iterator = completedStrokes.listIterator();
        while (iterator.hasNext()) {
            Pair completed = (Pair) iterator.next();
            Path path = (Path) completed.getFirst();
            BrushStyle style = (BrushStyle) completed.getSecond();

            // Non-erase strokes use their stored width, cap, join and color. Erase strokes use
            // Color.j with mask 20 instead of 52, and their stored width, cap and join, so
            // changing the brush style does not change how earlier erase strokes are drawn.
            if (!style.erase) {
                long color = style.color;
                Stroke stroke = new Stroke(style.width, 0.0f, style.cap, style.join, 18);

                DrawScope.J(
                        $this$Canvas,
                        path,
                        color,
                        0.0f,
                        stroke,
                        52
                );
            } else {
                long transparent = Color.j;
                Stroke stroke = new Stroke(style.width, 0.0f, style.cap, style.join, 18);

                DrawScope.J(
                        $this$Canvas,
                        path,
                        transparent,
                        0.0f,
                        stroke,
                        20
                );
            }
        }

        // The in-progress path uses the live brushStyleState, with the same split between erase
        // and non-erase strokes as the committed strokes.
        if (phaseState.getValue() != DrawPhase.Idle) {
            if (!((BrushStyle) brushStyleState.getValue()).erase) {
                long strokeColor = ((BrushStyle) brushStyleState.getValue()).color;
                Stroke strokeStyle = new Stroke(
                        ((BrushStyle) brushStyleState.getValue()).width,
                        0.0f,
                        ((BrushStyle) brushStyleState.getValue()).cap,
                        ((BrushStyle) brushStyleState.getValue()).join,
                        18
                );
                DrawScope.J(
                        $this$Canvas,
                        (Path) currentPathState.getValue(),
                        strokeColor,
                        0.0f,
                        strokeStyle,
                        52
                );
            } else {
                long transparent = Color.j;
                Stroke strokeStyle = new Stroke(
                        ((BrushStyle) brushStyleState.getValue()).width,
                        0.0f,
                        ((BrushStyle) brushStyleState.getValue()).cap,
                        ((BrushStyle) brushStyleState.getValue()).join,
                        18
                );
                DrawScope.J(
                        $this$Canvas,
                        (Path) currentPathState.getValue(),
                        transparent,
                        0.0f,
                        strokeStyle,
                        20
                );
            }
        }

        // Restores to the count returned by saveLayer, closing the layer opened above.
        canvas.restoreToCount(layerId);
        return nb.d0_2.a;
    }
}
