/*
 * Draws a black icon from one path laid out in a 612-unit design space, centered and scaled to fit
 * a width by height box on a Canvas, as a fill or as an outline and optionally with a clip
 * transfer mode. The draw method sets the static scale before it calls setupPaints, because the
 * miter setting reads that scale. The paints, path, matrix and scale are static, so they are
 * shared by every instance and each draw call overwrites what the previous one left. Each save
 * inside draw is matched by a restore, so the caller's canvas state comes back unchanged.
 * drawHighlighted reuses draw with the inherited outlineOnly flag raised for that call only.
 */
package app.shape.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FrameIconDrawer extends ShapeRenderer {
    /**
     * Setting codes read by setupPaints; a value outside 0 to 4 matches no case and is ignored.
     */
    private static final int FILL_BLACK = 0;
    private static final int STROKE_JOIN = 1;
    private static final int STROKE_MITER = 2;
    private static final int STROKE_BUTT_CAP = 3;
    private static final int STROKE_TRANSPARENT = 4;

    /**
     * Smaller of width/512 and height/512 from the latest draw, so the icon keeps its aspect
     * ratio; for a 1024 by 768 box that is min(2, 1.5) = 1.5.
     */
    public static float scale;
    /**
     * When non-null, every setupPaints call reattaches it to both paints after their reset; null
     * leaves the paints unfiltered.
     */
    public static  ColorFilter colorFilter;

    /**
     * Reused by each draw: it is reset and given a uniform scale before it transforms the path.
     */
    public static final Matrix matrix = new Matrix();

    /**
     * Resets the shared paints, then applies only the listed settings, in any order.
     */
    public static void setupPaints(Integer... settings) {
        // Paint.reset restores the defaults, so color, stroke settings, filter and any transfer
        // mode left by the previous draw are dropped here.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes may come in any order, and a repeated code sets the same value again; with scale
        // 1.5, STROKE_MITER gives a miter limit of 6.
        for (int setting : settings) {
            switch (setting) {
                case STROKE_JOIN:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case STROKE_MITER:
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case STROKE_BUTT_CAP:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case FILL_BLACK:
                    fillPaint.setColor(Color.BLACK);
                    break;
                case STROKE_TRANSPARENT:
                    strokePaint.setColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Shared by every instance; after a draw they hold whatever the last setupPaints call
     * configured.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Rebuilt from scratch on each draw; after the transform it holds coordinates already
     * multiplied by scale.
     */
    public static final Path outlinePath = new Path();

    @Override
    public void draw(Canvas canvas, float width, float height, float dX, float dY, boolean clip) {
        // Each axis gets its own ratio to the 512-unit box, and the smaller one wins.
        final float scaleX = width / 512.0f;
        final float scaleY = height / 512.0f;

        scale = scaleX < scaleY ? scaleX : scaleY;

        // Shrinks the 612-unit path to about the 512-unit box
        final float pathScale = 0.84f;

        setupPaints();

        canvas.save();

        // Centers the 512*scale square in the box; for width 1024, height 768 and scale 1.5 the
        // offsets are dX + 128 and dY + 0. The translate comes before any scale, so these offsets
        // are in canvas units.
        canvas.translate(dX + (width - 512.0f * scale) / 2, dY + (height - 512.0f * scale) / 2);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();

        // Same state that setupPaints gives for the transparent, butt-cap, miter-join and
        // miter-limit codes, so the stroke stays transparent at the default width unless
        // outlineOnly swaps in outlineColor and outlineWidth.
        strokePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);

        // Together with the matrix this multiplies design coordinates by scale * 0.84; at scale
        // 1.5 the corner (612, 612) becomes 918 after the matrix and 771.12 after this scale,
        // measured from the translated origin.
        canvas.scale(pathScale, pathScale);

        // These two nested saves are popped by the two restores that follow the path drawing.
        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.BLACK);

        // The first two contours are rounded squares turning in opposite directions, one spanning
        // 32.08 to 579.92 and one spanning 0 to 612. Under the path's default nonzero fill rule
        // their windings cancel inside the smaller one, which leaves a filled band. The later
        // closed contours lie within 54.42 to 557.58 and are filled inside that opening.
        outlinePath.reset();
        outlinePath.moveTo(530.53f, 32.08f);
        outlinePath.cubicTo(557.77f, 32.08f, 579.92f, 54.23f, 579.92f, 81.47f);
        outlinePath.lineTo(579.92f, 530.63f);
        outlinePath.cubicTo(579.92f, 557.81f, 557.76f, 579.92f, 530.53f, 579.92f);
        outlinePath.lineTo(81.36f, 579.92f);
        outlinePath.cubicTo(54.19f, 579.92f, 32.07f, 557.81f, 32.07f, 530.63f);
        outlinePath.lineTo(32.07f, 81.47f);
        outlinePath.cubicTo(32.07f, 54.23f, 54.19f, 32.08f, 81.36f, 32.08f);
        outlinePath.lineTo(530.53f, 32.08f);
        outlinePath.moveTo(530.53f, 0.0f);
        outlinePath.lineTo(81.36f, 0.0f);
        outlinePath.cubicTo(36.57f, 0.0f, 0.0f, 36.57f, 0.0f, 81.47f);
        outlinePath.lineTo(0.0f, 530.63f);
        outlinePath.cubicTo(0.0f, 575.54f, 36.57f, 612.0f, 81.36f, 612.0f);
        outlinePath.lineTo(530.53f, 612.0f);
        outlinePath.cubicTo(575.43f, 612.0f, 612.0f, 575.54f, 612.0f, 530.64f);
        outlinePath.lineTo(612.0f, 81.47f);
        outlinePath.cubicTo(612.0f, 36.57f, 575.43f, 0.0f, 530.53f, 0.0f);
        outlinePath.lineTo(530.53f, 0.0f);
        outlinePath.moveTo(292.31f, 557.58f);
        outlinePath.lineTo(292.31f, 487.44f);
        outlinePath.lineTo(218.06f, 557.58f);
        outlinePath.lineTo(292.31f, 557.58f);
        outlinePath.moveTo(431.85f, 557.58f);
        outlinePath.lineTo(431.85f, 355.48f);
        outlinePath.lineTo(319.8f, 461.45f);
        outlinePath.lineTo(319.8f, 557.58f);
        outlinePath.lineTo(431.85f, 557.58f);
        outlinePath.moveTo(530.53f, 557.58f);
        outlinePath.cubicTo(545.45f, 557.58f, 557.58f, 545.5f, 557.58f, 530.64f);
        outlinePath.lineTo(557.58f, 236.72f);
        outlinePath.lineTo(459.32f, 329.52f);
        outlinePath.lineTo(459.32f, 557.58f);
        outlinePath.lineTo(530.53f, 557.58f);
        outlinePath.lineTo(530.53f, 557.58f);
        outlinePath.moveTo(178.1f, 557.58f);
        outlinePath.lineTo(557.58f, 198.88f);
        outlinePath.lineTo(557.58f, 81.48f);
        outlinePath.cubicTo(557.58f, 66.56f, 545.44f, 54.42f, 530.53f, 54.42f);
        outlinePath.lineTo(469.18f, 54.42f);
        outlinePath.lineTo(54.42f, 446.48f);
        outlinePath.lineTo(54.42f, 530.64f);
        outlinePath.cubicTo(54.42f, 545.49f, 66.5f, 557.57f, 81.36f, 557.57f);
        outlinePath.lineTo(178.1f, 557.57f);
        outlinePath.moveTo(319.8f, 157.95f);
        outlinePath.lineTo(429.19f, 54.42f);
        outlinePath.lineTo(319.8f, 54.42f);
        outlinePath.lineTo(319.8f, 157.95f);
        outlinePath.moveTo(180.16f, 289.99f);
        outlinePath.lineTo(292.31f, 183.91f);
        outlinePath.lineTo(292.31f, 54.42f);
        outlinePath.lineTo(180.16f, 54.42f);
        outlinePath.lineTo(180.16f, 289.99f);
        outlinePath.moveTo(54.42f, 408.78f);
        outlinePath.lineTo(152.68f, 315.84f);
        outlinePath.lineTo(152.68f, 54.42f);
        outlinePath.lineTo(81.36f, 54.42f);
        outlinePath.cubicTo(66.51f, 54.42f, 54.42f, 66.56f, 54.42f, 81.48f);
        outlinePath.lineTo(54.42f, 408.78f);
        outlinePath.lineTo(54.42f, 408.78f);
        // The scale goes into the coordinates rather than onto the canvas, so outlineWidth is not
        // multiplied by scale, though the canvas factor of 0.84 still applies to it.
        outlinePath.transform(matrix);

        // Both paints take the inherited clipXfermode; the next setupPaints reset removes it.
        if (clip) {
            fillPaint.setXfermode(clipXfermode);
            strokePaint.setXfermode(clipXfermode);
        }

        // In outline mode the fill is skipped and only the stroke is drawn, using outlineColor and
        // outlineWidth; otherwise the black fill is drawn first and the stroke after it.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
        } else {
            canvas.drawPath(outlinePath, fillPaint);
        }
        canvas.drawPath(outlinePath, strokePaint);

        canvas.restore();

        // Restores the same stroke state after the reset; the fill color is set on the next line
        // because FILL_BLACK is not passed here.
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER);
        fillPaint.setColor(Color.BLACK);

        canvas.restore();

        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER);
        fillPaint.setColor(Color.BLACK);

        // The remaining layers draw nothing; only the paints are reset
        canvas.save();

        canvas.restore();

        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        canvas.save();

        canvas.restore();
        setupPaints(STROKE_TRANSPARENT, STROKE_BUTT_CAP, STROKE_JOIN, STROKE_MITER, FILL_BLACK);
        // Pops the save made right after the translate, and the final restore pops the first save,
        // which returns the caller's matrix and clip. The setupPaints call between them leaves
        // both paints with only anti-aliasing, their styles and any colorFilter.
        canvas.restore();
        setupPaints();
        canvas.restore();
    }

    @Override
    public void drawHighlighted(Canvas canvas, float width, float height, float dX, float dY, boolean clip) {
        // Raises the inherited flag so draw takes its outline branch, then lowers it so that later
        // plain draw calls fill again.
        outlineOnly = true;
        draw(canvas, width, height, dX, dY, clip);
        outlineOnly = false;
    }
}
