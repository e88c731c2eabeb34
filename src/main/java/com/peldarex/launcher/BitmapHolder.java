/*
 * Groups a bitmap with an int width and height; its constructor is private.
 */
package com.peldarex.launcher;

import android.graphics.Bitmap;

class BitmapHolder { public Bitmap bitmap; public int width, height; private BitmapHolder() {} }
