/*
 * Turns a shortcut-creation intent into a launchable shortcut. It resolves the icon bitmap, pulls
 * out the target intent and label, and passes the icon through the IconCache before storing it.
 */
package com.peldarex.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Parcelable;

public class ShortcutInfo {

	/**
	 * Builds a shortcut from a shortcut intent. A bitmap ICON extra wins over ICON_RESOURCE.
	 * Returns null if neither is present, the extra has the wrong type, the resource package
	 * cannot be found, or the INTENT extra is missing.
	 */
	public static ShortcutInfo fromShortcutIntent(Intent data, IconCache cache) {
		Bitmap icon = null;
		// ICON is checked first, so an ICON extra that is not a Bitmap returns null without
		// falling back to ICON_RESOURCE.
		if (data.hasExtra("android.intent.extra.shortcut.ICON")) {
			Parcelable extra = data.getParcelableExtra("android.intent.extra.shortcut.ICON");
			if (extra instanceof Bitmap){
				icon = (Bitmap) extra;
			}
			else {
				return null;
			}
		}
		else if (data.hasExtra("android.intent.extra.shortcut.ICON_RESOURCE")) {
			Parcelable extra = data.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
			if (extra instanceof Intent.ShortcutIconResource){
				Intent.ShortcutIconResource iconResource = (Intent.ShortcutIconResource) extra;
				try {
					// Loads the other package's resources through the package manager. No type or
					// package is passed to getIdentifier, so resourceName must be a fully
					// qualified name.
					Resources res = Application.instance.getPackageManager().getResourcesForApplication(iconResource.packageName);
					if (res != null) {
						icon = BitmapUtils.drawableToBitmap(
								res.getDrawable(res.getIdentifier(iconResource.resourceName, null, null)));
					}
					else {
						return null;
					}
				}
				catch (PackageManager.NameNotFoundException e) {
					return null;
				}
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}

		Intent intent = data.getParcelableExtra("android.intent.extra.shortcut.INTENT");
		if (intent == null) {
			return null;
		}
		// Adds NEW_TASK and RESET_TASK_IF_NEEDED by OR-ing them in, so any flags the sender
		// already set are kept.
		intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		
        ShortcutInfo info = new ShortcutInfo();
        info.icon = cache.createIconBitmap(icon);
        info.intent = intent;
        // NAME is not required, so the label is null when the extra is absent.
        info.label = data.getStringExtra("android.intent.extra.shortcut.NAME");

        return info;
	}

	public Bitmap icon;
	public Intent intent;
	public String label;
}
