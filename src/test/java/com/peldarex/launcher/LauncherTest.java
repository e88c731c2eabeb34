/*
 * Robolectric tests that install a fake package "app" with a green application icon and a magenta
 * activity icon. They exercise the icon service, icon matching, shortcut parsing, the search list
 * and EmptyTask. start() runs before each test, binds a SpringBoardService and keeps its
 * IconProvider. Icon loads are expected to finish only after the main looper is idled, and colors
 * are checked by sampling single pixels.
 */
package com.peldarex.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListAdapter;

import com.oslsu.iphocher.R;

import iandroid.icon.IconBitmap;
import iandroid.icon.IconProvider;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import net.suckga.ilauncher.model.AppItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * CALENDAR and CLOCK are the pixel colors that the type-3 and type-10 matcher icons show;
	 * CLOCK is also the color of the shortcut resource icon.
	 */
	static final int GREEN = 0xff00ff00, MAGENTA = 0xffff00ff, CALENDAR = 0xffe53935, CLOCK = 0xff1e88e5;

	SpringBoardService service;
	IconProvider provider;

	@Before
	public void start() {
		PackageInfo info = new PackageInfo();
		info.packageName = "app";
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		pm.setApplicationIcon("app", new ColorDrawable(GREEN));
		pm.addActivityIcon(new ComponentName("app", "app.Main"), new ColorDrawable(MAGENTA));
		// create and then bind runs onCreate, so the handler and the IconCache exist before onBind
		// is called below.
		service = Robolectric.buildService(SpringBoardService.class).create().bind().get();
		provider = (IconProvider) service.onBind(new Intent());
	}

	@Test
	public void startCreatesApplicationAndBindsIconProvider() {
		assertSame(RuntimeEnvironment.getApplication(), Application.instance);
		assertTrue(provider instanceof IconBinder);
	}

	IconBitmap load(String packageName, String className) {
		// The sentinel starts with a null bitmap, so the assertion below proves that the callback
		// did not run synchronously.
		IconBitmap[] result = { new IconBitmap(null) };
		provider.loadIcon(packageName, className, icon -> result[0] = icon);
		assertNull(result[0].bitmap);
		// Idling runs the load that was posted to the main looper, and only then does the callback
		// fire.
		shadowOf(Looper.getMainLooper()).idle();
		return result[0];
	}

	@Test
	public void iconServiceLoadsIconLaterAt20dp() {
		// The service path is expected to give 20x20 here, while IconCache alone scales to 48 in
		// the other tests.
		Bitmap icon = load("app", "app.Main").bitmap;
		assertEquals(20, icon.getWidth());
		assertEquals(20, icon.getHeight());
		assertEquals(MAGENTA, icon.getPixel(10, 10));
		assertEquals(GREEN, load("app", null).bitmap.getPixel(5, 5));
		// A null package, or a missing package or class, delivers null instead of an IconBitmap.
		assertNull(load(null, "app.Main"));
		assertNull(load("missing", null));
		assertNull(load("missing", "missing.Main"));
	}

	@Test
	public void iconMatcherAppliesSampleOrOwnIconOnlyToMatchingApp() {
		IconCache cache = new IconCache(service);
		AppItem app = new AppItem("app", "app.Main");
		IconInfo info = new IconInfo();
		// A wrong class or a wrong package returns false and leaves info.icon unset.
		assertFalse(new IconMatcher(service, "app", "app.Other", cache).applyIcon(app, info));
		assertFalse(new IconMatcher(service, "other", null, cache).applyIcon(app, info));
		assertNull(info.icon);
		IconMatcher matcher = new IconMatcher(service, "app", null, cache);
		// With a null class, the matcher's icon depends on app.type: 3 gives CALENDAR and 10 gives
		// CLOCK.
		app.type = 3;
		assertTrue(matcher.applyIcon(app, info));
		assertEquals(CALENDAR, info.icon.getPixel(0, 0));
		app.type = 10;
		assertTrue(matcher.applyIcon(app, info));
		assertEquals(CLOCK, info.icon.getPixel(0, 0));
		app.type = 0;
		// With type 0 and the exact class, the app's own magenta activity icon is applied at 48
		// pixels.
		assertTrue(new IconMatcher(service, "app", "app.Main", cache).applyIcon(app, info));
		assertEquals(48, info.icon.getWidth());
		assertEquals(MAGENTA, info.icon.getPixel(24, 24));
		// Applying an icon does not load the AppItem's held icon.
		assertNull(app.getIcon());
	}

	@Test
	public void shortcutTakesIconAtIconSizeAndStartsInNewTask() {
		// A 10x10 green bitmap checks that the icon is scaled up to the 48-pixel size.
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(GREEN);
		Intent data = new Intent().putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Mail")
				.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		ShortcutInfo info = ShortcutInfo.fromShortcutIntent(data, new IconCache(service));
		assertEquals("Mail", info.label);
		assertEquals(48, info.icon.getHeight());
		assertEquals(GREEN, info.icon.getPixel(24, 24));
		// The target intent keeps its CLEAR_TOP flag and gains NEW_TASK and RESET_TASK_IF_NEEDED.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, info.intent.getFlags());
		// Without a target intent, no shortcut is built.
		assertNull(ShortcutInfo.fromShortcutIntent(data.putExtra(Intent.EXTRA_SHORTCUT_INTENT, (Intent) null), new IconCache(service)));
	}

	@Test
	public void shortcutTakesIconResourceElseNull() {
		IconCache cache = new IconCache(service);
		Intent data = new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent());
		// A target with neither an icon bitmap nor an icon resource yields null.
		assertNull(ShortcutInfo.fromShortcutIntent(data, cache));
		data.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(service, R.drawable.clock_sample));
		assertEquals(CLOCK, ShortcutInfo.fromShortcutIntent(data, cache).icon.getPixel(0, 0));
		Intent.ShortcutIconResource missing = new Intent.ShortcutIconResource();
		missing.packageName = "missing";
		// A resource from an uninstalled package, and extras of the wrong type under either icon
		// key, all yield null.
		assertNull(ShortcutInfo.fromShortcutIntent(data.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, missing), cache));
		assertNull(ShortcutInfo.fromShortcutIntent(data.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, new Intent()), cache));
		assertNull(ShortcutInfo.fromShortcutIntent(data.putExtra(Intent.EXTRA_SHORTCUT_ICON, new Intent()), cache));
	}

	static SearchResult result(String title, String details) {
		SearchResult result = new SearchResult();
		result.title = title;
		result.details = details;
		return result;
	}

	@Test
	public void searchListShowsRowsGroupByGroup() {
		SearchList list = new SearchList(service, null);
		list.addGroup(Arrays.asList(result("a", null), result("b", null)));
		list.addGroup(Arrays.asList(result("c", "details")));
		ListAdapter adapter = list.getAdapter();
		int light = 0xffe4e5e6, dark = 0xffd0d1d5, border = 0xff7f7f7f;
		// each row's background, then its top border's left and right ends
		int[][] expected = { { light, light, light }, { light, light, border }, { dark, border, border } };
		int[] heights = new int[3];
		View row = null;
		for (int i = 0; i < 3; i++) {
			View previous = row;
			// Passing the previous row as convertView checks that the adapter reuses it.
			row = adapter.getView(i, previous, list);
			assertTrue(previous == null || previous == row);
			// No result row is selectable.
			assertFalse(adapter.isEnabled(i));
			// The width is fixed at 100 and the height is unspecified, so the row chooses its own
			// height.
			row.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
			int height = heights[i] = row.getMeasuredHeight();
			row.layout(0, 0, 100, height);
			Bitmap pixels = Bitmap.createBitmap(100, height, Bitmap.Config.ARGB_8888);
			row.draw(new Canvas(pixels));
			// Row 1, the second row of its group, shows only the right segment. Row 2 starts a new
			// group, so it has the dark background and both segments.
			assertArrayEquals(expected[i], new int[] { pixels.getPixel(99, height - 1), pixels.getPixel(0, 0), pixels.getPixel(99, 0) });
		}
		// the details line adds to the row's height
		assertTrue(heights[2] > heights[1]);
	}

	@Test
	public void emptyTaskWorksOnWorkerThread() throws Exception {
		Thread[] worker = new Thread[1];
		new EmptyTask() {
			@Override
			protected Void doWork(Void... params) {
				worker[0] = Thread.currentThread();
				return null;
			}
		}.execute().get(5, TimeUnit.SECONDS);
		assertNotNull(worker[0]);
		// doWork ran on a thread other than the main looper's.
		assertNotSame(Looper.getMainLooper().getThread(), worker[0]);
	}
}
