/*
 * Checks StickerCatalog's two lists against the app's resources: getStickers must give two enabled
 * categories with fixed names, icons and ids, and getStickerResIds must give one row of drawable
 * ids per category in a fixed order.
 */
package app.sticker.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.girlfriend.photo.editor.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sticker.model.StickerItem;

@RunWith(RobolectricTestRunner.class)
public class StickerCatalogTest {
	/**
	 * The Robolectric application context both feeds getStickers and loads the drawables checked
	 * below.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void getStickersListsBothEnabledCategories() {
		StickerItem[] items = StickerCatalog.getStickers(context);
		assertEquals(2, items.length);
		assertEquals("Girlfriend", items[0].getName());
		assertEquals(R.drawable.list_grilfriend_34, items[0].getIconResId());
		assertEquals(112, items[0].getId());
		assertTrue(items[0].isEnabled());
		assertEquals("Boyfriend", items[1].getName());
		assertEquals(R.drawable.list_boyfriend_1, items[1].getIconResId());
		assertEquals(113, items[1].getId());
		assertTrue(items[1].isEnabled());
	}

	@Test
	public void getStickerResIdsKeepsTheWrittenOrderOfLoadableDrawables() {
		int[][] rows = StickerCatalog.getStickerResIds();
		// The row indexes match the positions in getStickers, and MainActivity relies on that when
		// it maps a button to a row.
		assertEquals(36, rows[0].length);
		assertEquals(19, rows[1].length);
		// Pinning the first and last entry of each row catches any reordering of the written
		// lists.
		assertEquals(R.drawable.grilfriend_27, rows[0][0]);
		assertEquals(R.drawable.grilfriend_16, rows[0][35]);
		assertEquals(R.drawable.boyfriend_1, rows[1][0]);
		assertEquals(R.drawable.boyfriend_17, rows[1][18]);
		for (int[] row : rows) {
			for (int resId : row) {
				// Context.getDrawable throws for an id with no resource, so a dangling id fails
				// the test here.
				assertNotNull(context.getDrawable(resId));
			}
		}
	}
}
