/*
 * Loads one app icon from the service, scales it to 20 by 20 dp and hands it to the callback as an
 * IconBitmap. The finally block runs on every path, including the early returns and any exception
 * thrown while loading. The callback therefore gets exactly one call, with null if no icon was
 * obtained. An exception from the callback itself is caught and printed.
 */
package com.peldarex.launcher;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import iandroid.icon.IconBitmap;
import iandroid.icon.IconCallback;

class IconLoadTask implements Runnable {

	final IconBinder owner;

	private final IconCallback callback;
	private final String packageName;
	private final String className;

	IconLoadTask(IconBinder owner, IconCallback callback, String packageName, String className) {
		this.owner = owner;
		this.callback = callback;
		this.packageName = packageName;
		this.className = className;
	}

	@Override
	public void run() {
		IconBitmap res = null;
		try {
			if (packageName == null)
				return;
			DisplayMetrics metrics = owner.service.getResources().getDisplayMetrics();
			// Converts 20 dp to pixels using the display density; at density 1.5 this gives 30,
			// with any fraction dropped by the int cast.
			int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
			int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
			Bitmap bitmap =  owner.service.getAppIcon(packageName, className);
			if (bitmap == null)
				return;
			// The filter flag smooths the result when the source is scaled up or down.
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			res = new IconBitmap(bitmap);
		}
		finally {
			// The callback is always notified, with null when no icon could be loaded
			try {
				callback.onIconLoaded(res);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
