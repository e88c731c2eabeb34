/*
 * Public cellX and cellY grid position of a launcher item.
 */
package com.peldarex.launcher;

public class ItemInfo {

	public int cellX;
	public int cellY;
}
