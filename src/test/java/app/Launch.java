/*
 * Runs MainActivity under Robolectric with native graphics, renders the whole decor view into an
 * ARGB bitmap and saves it as a PNG. It then prints each category button's label and how many
 * stickers the grid currently shows.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: Robolectric hosts MainActivity, and its screen is written to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup has laid it out, and a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The child indexes follow onCreate's add order: 0 is the frame, 1 the button row, and 2
        // the scroll view, whose only child is the grid.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        ViewGroup stickers = (ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            System.out.println("category: " + ((Button) buttons.getChildAt(i)).getText());
        }
        System.out.println("stickers shown: " + stickers.getChildCount());
        System.out.println("screen written to target/screen.png");
    }
}
