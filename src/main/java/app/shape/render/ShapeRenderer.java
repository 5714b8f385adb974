/*
 * Base type for shape drawers: callers set the public outline fields, then call draw or
 * drawHighlighted with a canvas, an area size, offsets dX and dY, and clip, which uses
 * clipXfermode to erase the shape.
 */
package app.shape.render;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public abstract class ShapeRenderer {
    /** While true, draw strokes the outline in outlineColor at outlineWidth instead of filling. */
    public boolean outlineOnly;
    public int outlineColor;
    public float outlineWidth;

    /** In clip mode the shape cuts itself out of what the canvas already holds. */
    public final Xfermode clipXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public abstract void draw(Canvas canvas, float width, float height, float dX, float dY, boolean clip);

    public abstract void drawHighlighted(Canvas canvas, float width, float height, float dX, float dY, boolean clip);
}
