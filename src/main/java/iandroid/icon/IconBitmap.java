/*
 * Wraps one Bitmap, possibly null, in a final field.
 */
package iandroid.icon;

import android.graphics.Bitmap;

public class IconBitmap {

	public final Bitmap bitmap;

	public IconBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
