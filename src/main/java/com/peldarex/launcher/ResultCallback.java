/*
 * Callback invoked with no arguments when some operation finishes.
 */
package com.peldarex.launcher;

public interface ResultCallback {

	void onDone();
}
