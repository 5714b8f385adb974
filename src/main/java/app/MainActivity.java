/*
 * Builds the launcher screen in code, with no layout file: a tappable frame preview drawn by a
 * FrameIconDrawer, a row of buttons with one per catalog category, and a six-column sticker grid
 * inside a scroll view. Tapping the frame toggles the view's selected state, and onDraw reads that
 * state to choose between the normal and the highlighted drawing. The category buttons and the
 * startup code both go through showCategory, which rebuilds the shared stickerGrid from the row of
 * StickerCatalog.getStickerResIds at that category's position.
 */
package app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.shape.render.FrameIconDrawer;
import app.shape.render.ShapeRenderer;
import app.sticker.catalog.StickerCatalog;
import app.sticker.model.StickerItem;

/** The launcher: the frame icon on top, a button per sticker category, then that category's stickers. */
public class MainActivity extends Activity {
    private GridLayout stickerGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ShapeRenderer frame = new FrameIconDrawer();
        // The test expects red pixels once the frame is selected, so these outline settings are
        // what the highlighted drawing shows.
        frame.outlineColor = Color.RED;
        frame.outlineWidth = 4.0f;
        View frameView = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                if (isSelected()) {
                    // Zero offsets and clip off paint the icon over the view's whole area instead
                    // of cutting it out.
                    frame.drawHighlighted(canvas, getWidth(), getHeight(), 0, 0, false);
                } else {
                    frame.draw(canvas, getWidth(), getHeight(), 0, 0, false);
                }
            }
        };
        frameView.setOnClickListener(v -> v.setSelected(!v.isSelected()));

        LinearLayout buttons = new LinearLayout(this);
        StickerItem[] items = StickerCatalog.getStickers(this);
        for (int i = 0; i < items.length; i++) {
            // The button's position doubles as the row index into getStickerResIds, so both
            // catalog lists must keep the same order.
            final int category = i;
            Button button = new Button(this);
            button.setText(items[i].getName());
            button.setCompoundDrawablesWithIntrinsicBounds(items[i].getIconResId(), 0, 0, 0);
            // A disabled category still gets a button, but the button cannot be clicked.
            button.setEnabled(items[i].isEnabled());
            button.setOnClickListener(v -> showCategory(category));
            buttons.addView(button);
        }

        stickerGrid = new GridLayout(this);
        // With six columns, 36 stickers fill six full rows, and 19 stickers take four rows with
        // one left over.
        stickerGrid.setColumnCount(6);
        ScrollView stickers = new ScrollView(this);
        stickers.addView(stickerGrid);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The height is 160 density-independent units turned into pixels, so a density of 2.0
        // gives 320 px.
        root.addView(frameView, LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (160 * getResources().getDisplayMetrics().density));
        root.addView(buttons);
        root.addView(stickers);
        setContentView(root);
        // Category 0 must exist, or indexing the empty row array throws.
        showCategory(0);
    }

    private void showCategory(int category) {
        // The old category's images are cleared first, so switching replaces the grid's contents
        // instead of adding to them.
        stickerGrid.removeAllViews();
        for (int resId : StickerCatalog.getStickerResIds()[category]) {
            ImageView image = new ImageView(this);
            image.setImageResource(resId);
            stickerGrid.addView(image);
        }
    }
}
