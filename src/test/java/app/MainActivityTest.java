/*
 * Checks the launcher end to end under Robolectric: the two category buttons and their labels, the
 * sticker count of the first category and after switching to the second, and that tapping the
 * frame changes its drawing from black to red.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void showsCategoriesTheirStickersAndASelectableFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the vertical root, whose children come in the order
        // onCreate added them: frame, buttons, then the scroll view wrapping the grid.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View frame = root.getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        ViewGroup stickers = (ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0);

        assertEquals(2, buttons.getChildCount());
        assertEquals("Girlfriend", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals("Boyfriend", ((Button) buttons.getChildAt(1)).getText().toString());
        // 36 and 19 are the row lengths that StickerCatalogTest pins for the two categories.
        assertEquals(36, stickers.getChildCount());
        buttons.getChildAt(1).performClick();
        assertEquals(19, stickers.getChildCount());

        // While unselected, the frame is filled black. After the click, onDraw takes the
        // highlighted path, so no pure black pixel should remain and red should appear.
        assertTrue(countPixels(frame, Color.BLACK) > 0);
        frame.performClick();
        assertTrue(frame.isSelected());
        assertEquals(0, countPixels(frame, Color.BLACK));
        assertTrue(countPixels(frame, Color.RED) > 0);
    }

    /**
     * Renders the view's current state into a fresh bitmap and counts only exact ARGB matches, so
     * blended edge pixels never count.
     */
    private static int countPixels(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }
}
