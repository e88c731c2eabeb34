/*
 * Pairs a package and class name with a mutable type and an icon reference taken from an
 * IconCache. loadIcon may store null when the package is not installed. releaseIcon drops only
 * this reference and leaves the bitmap in the cache.
 */
package net.suckga.ilauncher.model;

import android.graphics.Bitmap;

import com.peldarex.launcher.IconCache;

/**
 * An app on the springboard. Its icon is held only between loadIcon and releaseIcon.
 */
public class AppItem {

	public int type;

	private final String packageName;
	private final String className;
	private Bitmap icon;

	public AppItem(String packageName, String className) {
		this.packageName = packageName;
		this.className = className;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getClassName() {
		return className;
	}

	public void loadIcon(IconCache cache) {
		icon = cache.getIcon(packageName, className);
	}

	public Bitmap getIcon() {
		return icon;
	}

	public void releaseIcon() {
		icon = null;
	}
}
