/*
 * Hands out reusable drawing objects held through soft references. Each getter returns the cached
 * Canvas, Rect, clip Rect or RectF while the garbage collector has not cleared it. Otherwise it
 * creates a fresh one and caches that.
 */
package com.peldarex.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.lang.ref.SoftReference;

class DrawCache {

	public SoftReference spare;
	public SoftReference canvasRef;
	public SoftReference rectRef;
	public SoftReference clipRectRef;
	public SoftReference rectFRef;
		
	/**
	 * Repeated calls return the same Canvas until memory pressure clears it, so callers must not
	 * rely on its state being fresh.
	 */
	public Canvas getCanvas() {
		Canvas canvas = canvasRef == null ? null : (Canvas) canvasRef.get();
		if (canvas == null) {
			canvas = new Canvas();
			canvasRef = new SoftReference(canvas);
		}
		return canvas;
	}

	public Rect getRect() {
		Rect rect = rectRef == null ? null : (Rect) rectRef.get();
		if (rect == null) {
			rect = new Rect();
			rectRef = new SoftReference(rect);
		}
		return rect;
	}

	public Rect getClipRect() {
		Rect rect = clipRectRef == null ? null : (Rect) clipRectRef.get();
		if (rect == null) {
			rect = new Rect();
			clipRectRef = new SoftReference(rect);
		}
		return rect;
	}

	public RectF getRectF() {
		RectF rect = rectFRef == null ? null : (RectF) rectFRef.get();
		if (rect == null) {
			rect = new RectF();
			rectFRef = new SoftReference(rect);
		}
		return rect;
	}
	
}
