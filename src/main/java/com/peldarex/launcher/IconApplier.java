/*
 * Contract an icon source implements to fill an IconInfo for matching apps.
 */
package com.peldarex.launcher;

import net.suckga.ilauncher.model.AppItem;

public interface IconApplier {

	/**
	 * Sets info's icon when the app is the one this applier is for; returns whether it was.
	 */
	boolean applyIcon(AppItem app, IconInfo info);
}
