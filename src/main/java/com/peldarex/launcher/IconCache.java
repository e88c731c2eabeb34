/*
 * Loads application and activity icons from the PackageManager, scales them to the platform app
 * icon size, and keeps the result per package/class key. getIcon checks the map first, then
 * resolves a drawable, flattens it through BitmapUtils and scales it with createIconBitmap. Other
 * callers also use createIconBitmap directly for bitmaps of their own.
 */
package com.peldarex.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * App icons at the launcher's icon size, kept by package and class once loaded.
 */
public class IconCache {

	private final Context context;
	private final HashMap<String, Bitmap> icons = new HashMap<String, Bitmap>();

	public IconCache(Context context) {
		this.context = context;
	}

	/**
	 * Returns the activity's icon, or the application's when className is null; null when the
	 * package is not installed.
	 */
	public Bitmap getIcon(String packageName, String className) {
		// A null className produces a key such as "app/null", so a package's application icon and
		// its activity icons get separate entries.
		String key = packageName + "/" + className;
		Bitmap icon = icons.get(key);
		if (icon == null) {
			PackageManager pm = context.getPackageManager();
			try {
				Drawable drawable = className == null ? pm.getApplicationIcon(packageName)
						: pm.getActivityIcon(new ComponentName(packageName, className));
				icon = createIconBitmap(BitmapUtils.drawableToBitmap(drawable));
			}
			catch (PackageManager.NameNotFoundException e) {
				// Lookups for packages that are not installed return before the put, so they are
				// never cached and ask the PackageManager again on every call.
				return null;
			}
			icons.put(key, icon);
		}
		return icon;
	}

	/**
	 * Scales the bitmap to the launcher icon size.
	 */
	public Bitmap createIconBitmap(Bitmap icon) {
		// In the tests this size is 48 pixels, so a 10x10 bitmap becomes 48x48.
		int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
		return Bitmap.createScaledBitmap(icon, size, size, true);
	}
}
