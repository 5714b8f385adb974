/*
 * Supplies a fixed sticker catalog: two enabled StickerItem entries, each with a name read from
 * string resources, a thumbnail drawable and a number (112 and 113), plus the drawable ids of the
 * stickers as a two-row array. Every call builds new arrays and items, so a caller can change what
 * it gets back without affecting later calls. The target class and sticker view lookups return
 * null, so callers must handle a null result.
 */
package app.sticker.catalog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.girlfriend.photo.editor.effect.R;
import app.sticker.model.StickerItem;

public class StickerCatalog{

	public static Class getTargetClass() {
		return null;
	}

	public static View getStickerView(Activity mainActivity){
		return null;
	}

	/**
	 * The Context is used only to resolve the names; a null context fails with a
	 * NullPointerException at the first getString call.
	 */
	public static StickerItem[] getStickers(Context context) {
		StickerItem[] stickers = new StickerItem[2];
		stickers[0] = new StickerItem(context.getString(R.string.sticker_navigation_name_list_girl_friend), R.drawable.list_grilfriend_34, 112);
		stickers[0].setEnabled(true);
		stickers[1] = new StickerItem(context.getString(R.string.sticker_navigation_name_list_boy_friend), R.drawable.list_boyfriend_1, 113);
		stickers[1].setEnabled(true);
		return stickers;
	}

	/**
	 * Row 0 holds 36 ids and row 1 holds 19; within each row the order is the one listed here, not
	 * the numeric order of the resource suffixes.
	 */
	public static int[][] getStickerResIds() {
		return new int[][] {new int[]{R.drawable.grilfriend_27, R.drawable.grilfriend_33, R.drawable.grilfriend_32, R.drawable.grilfriend_26, R.drawable.grilfriend_18, R.drawable.grilfriend_30, R.drawable.grilfriend_24, R.drawable.grilfriend_25, R.drawable.grilfriend_31, R.drawable.grilfriend_19, R.drawable.grilfriend_35, R.drawable.grilfriend_21, R.drawable.grilfriend_20, R.drawable.grilfriend_34, R.drawable.grilfriend_22, R.drawable.grilfriend_36, R.drawable.grilfriend_23, R.drawable.grilfriend_8, R.drawable.grilfriend_9, R.drawable.grilfriend_4, R.drawable.grilfriend_5, R.drawable.grilfriend_7, R.drawable.grilfriend_6, R.drawable.grilfriend_2, R.drawable.grilfriend_3, R.drawable.grilfriend_1, R.drawable.grilfriend_12, R.drawable.grilfriend_13, R.drawable.grilfriend_11, R.drawable.grilfriend_10, R.drawable.grilfriend_14, R.drawable.grilfriend_28, R.drawable.grilfriend_29, R.drawable.grilfriend_15, R.drawable.grilfriend_17, R.drawable.grilfriend_16}, new int[]{R.drawable.boyfriend_1, R.drawable.boyfriend_3, R.drawable.boyfriend_19, R.drawable.boyfriend_18, R.drawable.boyfriend_2, R.drawable.boyfriend_6, R.drawable.boyfriend_7, R.drawable.boyfriend_5, R.drawable.boyfriend_4, R.drawable.boyfriend_9, R.drawable.boyfriend_13, R.drawable.boyfriend_12, R.drawable.boyfriend_8, R.drawable.boyfriend_10, R.drawable.boyfriend_11, R.drawable.boyfriend_15, R.drawable.boyfriend_14, R.drawable.boyfriend_16, R.drawable.boyfriend_17}};
	}
}
