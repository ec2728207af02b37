/*
 * Robolectric tests for drawing and view helpers: the chevron drawable's painted pixels, the
 * margin click listener's expand and collapse animation, and the install tracker's counts of store
 * apps by install age together with its detection of patching tools.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anim.MarginAnimator;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
	/**
	 * One day in milliseconds, used to place install times relative to now.
	 */
	private static final long DAY = 86400000L;

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void chevronDrawsItsVAndTheCopyShiftedByOffsetPlusHeight() {
		// Native graphics mode makes Canvas really paint into the bitmap. With 20x20 bounds the
		// test expects red on the V at y 9 and on its shifted copy at y 34, with clear pixels at y
		// 14 and 22 between them.
		ChevronDrawable chevron = new ChevronDrawable(new ColorScheme(Color.RED), 4, 0, 10, 10, 20, 5);
		chevron.setBounds(0, 0, 20, 20);
		Bitmap bitmap = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
		chevron.draw(new Canvas(bitmap));
		assertEquals(Color.RED, bitmap.getPixel(10, 9));
		assertEquals(Color.RED, bitmap.getPixel(10, 34));
		assertEquals(0, bitmap.getPixel(10, 22));
		assertEquals(0, bitmap.getPixel(10, 14));
	}

	private static int[] margins(ImageView view) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		return new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
	}

	@Test
	public void marginClickExpandsToStoredMarginsThenCollapses() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		view.setLayoutParams(new FrameLayout.LayoutParams(10, 10));
		// The view starts with zero margins; the first click should animate to 1, 2, 3, 4 and the
		// second back to all zeros.
		MarginClickListener listener = new MarginClickListener(view, new MarginAnimator(), 1, 2, 3, 4);
		listener.onClick(view);
		// Advancing the main looper one second lets the animation run to its end before the
		// margins are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertArrayEquals(new int[] {1, 2, 3, 4}, margins(view));
		listener.onClick(view);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertArrayEquals(new int[] {0, 0, 0, 0}, margins(view));
	}

	/**
	 * Builds a PackageInfo; null flags leave applicationInfo unset to cover packages without one.
	 */
	private static PackageInfo install(String name, long firstInstallTime, Integer flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.firstInstallTime = firstInstallTime;
		if (flags != null) {
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.flags = flags;
		}
		return info;
	}

	@Test
	public void trackerCountsStoreAppsByInstallTimeAndFlagsPatchingTools() {
		long now = System.currentTimeMillis();
		InstallDateTracker tracker = new InstallDateTracker(0);
		// Packages a to d come from the two store installers, e from another store, and the last
		// has no installer.
		tracker.addPackage(install("a", now - DAY, 0), "com.android.vending");
		tracker.addPackage(install("b", now - 100 * DAY, ApplicationInfo.FLAG_SYSTEM), "com.android.vending");
		tracker.addPackage(install("c", now - 90 * DAY, null), "com.google.android.feedback");
		tracker.addPackage(install("d", now - 20 * DAY, 0), "com.google.android.feedback");
		tracker.addPackage(install("e", now - 2 * DAY, 0), "other.store");
		tracker.addPackage(install("cc.madkite.freedom", now - 200 * DAY, 0), null);
		// Four store apps are counted (a to d, not e). Only a at 1 day and d at 20 days fall
		// within a month, and only a falls within a week.
		assertEquals(4, tracker.storeAppCount);
		assertEquals(2, tracker.monthCount);
		assertEquals(1, tracker.weekCount);
		// The earliest install is d's, so the system app b, the flagless c and the non-store
		// packages do not set it.
		assertEquals(now - 20 * DAY, tracker.earliestInstall);
		// cc.madkite.freedom is one of the names FlaggedPackages lists, so the first flagged count
		// is 1.
		assertEquals(1, tracker.flaggedCounts[0]);
	}
}
