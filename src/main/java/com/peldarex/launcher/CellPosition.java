/*
 * Holds a grid cell coordinate, copied from an ItemInfo or given directly, plus an optional
 * AppItem.
 */
package com.peldarex.launcher;

import net.suckga.ilauncher.model.AppItem;

public class CellPosition {

	public int cellX;
	public int cellY;
	/**
	 * Starts null; neither constructor sets it.
	 */
	public AppItem item = null;
	
	public CellPosition(ItemInfo info) {
		this.cellX = info.cellX;
		this.cellY = info.cellY;
	}

	public CellPosition(int cellX, int cellY) {
		this.cellX = cellX;
		this.cellY = cellY;
	}
}
