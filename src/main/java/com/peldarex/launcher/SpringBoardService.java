/*
 * Builds a main-looper Handler and an IconCache when created, and gives every binding a new
 * IconBinder that holds this service. The package-private getters make both reachable within the
 * package.
 */
package com.peldarex.launcher;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;

/**
 * Hands out the icon provider; icons are loaded later on this service's handler.
 */
public class SpringBoardService extends Service {

	private Handler handler;
	private IconCache iconCache;

	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler(getMainLooper());
		iconCache = new IconCache(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new IconBinder(this);
	}

	Handler getHandler() {
		return handler;
	}

	Bitmap getAppIcon(String packageName, String className) {
		return iconCache.getIcon(packageName, className);
	}
}
