/*
 * Abstract Binder whose one operation reports its result through a callback instead of returning
 * it.
 */
package iandroid.icon;

import android.os.Binder;

/**
 * The icon service's binder: hands the icon of an activity, or of its package when className is
 * null, to the callback.
 */
public abstract class IconProvider extends Binder {

	public abstract void loadIcon(String packageName, String className, IconCallback callback);
}
