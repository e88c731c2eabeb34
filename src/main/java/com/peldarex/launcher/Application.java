/*
 * Records the running Application in the static instance field during onCreate, after the
 * superclass has run.
 */
package com.peldarex.launcher;

/**
 * The launcher's application; instance is set once the host has created it.
 */
public class Application extends android.app.Application {

	public static Application instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
