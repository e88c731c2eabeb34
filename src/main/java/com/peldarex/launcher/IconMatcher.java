/*
 * Supplies an icon to an app's IconInfo only when the app matches a target package and, if a
 * target class is given, that class too. applyIcon sets info.icon and returns true on a match.
 * Otherwise it returns false without touching info.
 */
package com.peldarex.launcher;

import android.graphics.BitmapFactory;

import com.oslsu.iphocher.R;

import net.suckga.ilauncher.model.AppItem;

class IconMatcher implements IconApplier {

	final SpringBoardService service;
	
	private final String targetPackage;
	private final String targetClass;
	private final IconCache iconCache;

	
	IconMatcher(SpringBoardService service, String targetPackage, String targetClass, IconCache iconCache) {
		this.service = service;
		this.targetPackage = targetPackage;
		this.targetClass = targetClass;
		this.iconCache = iconCache;
	}

	@Override
	public boolean applyIcon(AppItem app, IconInfo info) {
		// A null targetClass matches any class in the package; targetPackage itself must not be
		// null or this throws.
		if (targetPackage.equals(app.getPackageName()) && (targetClass == null || targetClass.equals(app.getClassName()))) {

			// Calendar and clock items use fixed sample images
			if(app.type==3)
				 info.icon = BitmapFactory.decodeResource(service.getResources(), R.drawable.calendar_sample);
			else if(app.type==10 )
			    info.icon = BitmapFactory.decodeResource(service.getResources(), R.drawable.clock_sample);
			else {
				// Loads the icon through the cache, copies the reference into info, then calls
				// releaseIcon on the app.
				app.loadIcon(iconCache);
				info.icon = app.getIcon();
				app.releaseIcon();
			}


			return true;
		}
		else {
			return false;

		}
	}
}
