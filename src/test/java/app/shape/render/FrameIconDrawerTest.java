/*
 * Pins FrameIconDrawer's pixel output on a 1024 by 512 bitmap: where a normal draw lands, what a
 * highlighted draw paints and leaves empty, and how clip mode erases instead of painting. Each
 * test then makes a plain draw and expects the ring black again, showing that a mode lasts for one
 * call only.
 */
package app.shape.render;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameIconDrawerTest {
    // On a 1024x512 bitmap the icon's box starts at x=256; its left border ring spans about
    // 256 to 283, so x=269 lies in the middle of the ring.
    private static final int BOX_LEFT = 256;
    private static final int RING_X = 269;
    /**
     * This is half of the 512 height, the bitmap's vertical middle.
     */
    private static final int MID_Y = 256;

    /**
     * JUnit creates a new instance for each test, so every test starts on a fully transparent
     * bitmap.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(bitmap);
    private final FrameIconDrawer drawer = new FrameIconDrawer();

    @Test
    public void drawFillsTheIconInTheCentredSquare() {
        // A zero-width area must leave every pixel untouched.
        drawer.draw(canvas, 0, 512, 0, 0, false);
        assertEquals(0, countNonTransparent(0, 1024));

        // The icon sits in a centred square whose side is the smaller dimension, 512, so its left
        // edge is (1024 − 512) / 2 = 256, which is BOX_LEFT.
        drawer.draw(canvas, 1024, 512, 0, 0, false);
        assertEquals(Color.BLACK, bitmap.getPixel(RING_X, MID_Y));
        assertEquals(0, countNonTransparent(0, BOX_LEFT));
        // 612 × 0.84 runs about 2 units past the 512 box, so the right side ends near x=770.
        assertEquals(0, countNonTransparent(771, 1024));
    }

    @Test
    public void drawHighlightedStrokesOnlyTheOutlineUntilTheNextDraw() {
        drawer.outlineColor = Color.RED;
        drawer.outlineWidth = 10.0f;
        drawer.drawHighlighted(canvas, 1024, 512, 0, 0, false);
        // The red outline sits on the box edge while the ring's middle stays transparent, which
        // shows the shape is stroked, not filled.
        assertEquals(Color.RED, bitmap.getPixel(BOX_LEFT, MID_Y));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(RING_X, MID_Y));

        drawer.draw(canvas, 1024, 512, 0, 0, false);
        assertEquals(Color.BLACK, bitmap.getPixel(RING_X, MID_Y));
    }

    @Test
    public void clipModeCutsTheIconOutOfTheCanvasForOneDraw() {
        // Blue gives clip mode something to remove: DST_OUT clears the canvas where the shape
        // falls, and x=100 lies outside the box, so it stays blue.
        canvas.drawColor(Color.BLUE);
        drawer.draw(canvas, 1024, 512, 0, 0, true);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(RING_X, MID_Y));
        assertEquals(Color.BLUE, bitmap.getPixel(100, MID_Y));

        drawer.draw(canvas, 1024, 512, 0, 0, false);
        assertEquals(Color.BLACK, bitmap.getPixel(RING_X, MID_Y));
    }

    /**
     * Counts pixels over the full height in the columns from fromX, inclusive, to toX, exclusive.
     */
    private int countNonTransparent(int fromX, int toX) {
        int count = 0;
        for (int x = fromX; x < toX; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    count++;
                }
            }
        }
        return count;
    }
}
