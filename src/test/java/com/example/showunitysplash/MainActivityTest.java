/*
 * Robolectric tests of MainActivity's image overlay, timed by idling the main looper for two
 * seconds. Each test gets the overlay from launch, which checks that it starts on the 64-pixel
 * logo. removeSplash is then called either after the idle or before it.
 */
package com.example.showunitysplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	// The placeholders' widths: egamelogo.png is 64 pixels wide, splash.png 48.
	private static ImageView launch() {
		ViewGroup decor = (ViewGroup) Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
		// The overlay is expected to be the decor view's last child, so that child is taken.
		ImageView image = (ImageView) decor.getChildAt(decor.getChildCount() - 1);
		assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
		assertEquals(64, width(image));
		return image;
	}

	private static int width(ImageView image) {
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void showsLogoThenSplashUntilRemoved() {
		ImageView image = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// After two seconds of main-thread work, the image must show the 48-pixel splash.
		assertEquals(48, width(image));
		MainActivity.removeSplash();
		assertNull(image.getParent());
	}

	@Test
	public void removeWithinTwoSecondsSkipsSplash() {
		ImageView image = launch();
		MainActivity.removeSplash();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(image.getParent());
		// After an early removal and the idle, the image still holds the 64-pixel logo, never the
		// splash.
		assertEquals(64, width(image));
	}
}
