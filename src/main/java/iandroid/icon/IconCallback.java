/*
 * Single-method callback through which an icon request answers.
 */
package iandroid.icon;

public interface IconCallback {

	/**
	 * Gets the loaded icon, or null when none could be loaded.
	 */
	void onIconLoaded(IconBitmap icon);
}
