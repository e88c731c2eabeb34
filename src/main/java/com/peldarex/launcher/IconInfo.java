/*
 * Mutable slot an IconApplier writes the chosen icon into.
 */
package com.peldarex.launcher;

import android.graphics.Bitmap;

public class IconInfo {

	public Bitmap icon;
}
