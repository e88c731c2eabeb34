/*
 * Serves icon requests by posting a new IconLoadTask for each one to the service's handler, so
 * loading runs on that handler's thread and the callback fires later.
 */
package com.peldarex.launcher;

import iandroid.icon.IconCallback;
import iandroid.icon.IconProvider;

class IconBinder extends IconProvider {

	final SpringBoardService service;

	IconBinder(SpringBoardService service) {
		this.service = service;
	}

	@Override
	public void loadIcon(final String packageName, final String className, final IconCallback callback) {
		service.getHandler().post(new IconLoadTask(this, callback, packageName, className));
	}
}
