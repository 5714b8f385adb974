/*
 * Holds one sticker category's name, icon drawable id and numeric id, all fixed at construction.
 * Only enabled can change, and it stays false until setEnabled is called.
 */
package app.sticker.model;

public class StickerItem {

	private final String name;
	private final int iconResId;
	private final int id;
	private boolean enabled;

	public StickerItem(String name, int iconResId, int id) {
		this.name = name;
		this.iconResId = iconResId;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getId() {
		return id;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
