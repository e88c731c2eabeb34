/*
 * Callback that receives a bitmap, its bounds and a delete-button flag to draw.
 */
package com.peldarex.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface BitmapDrawListener {

	void onDraw(Bitmap bitmap, Rect bounds, boolean showDeleteBtn);

}
