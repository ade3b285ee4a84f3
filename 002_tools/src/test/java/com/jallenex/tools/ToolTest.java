/*
 * Robolectric tests that run Tool's screen checks under fixed device configurations. Before each
 * test, a freshly set-up Activity becomes KonyMain's activity context.
 */
package com.jallenex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.konylabs.android.KonyMain;

import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

	@Before
	public void host() {
		// This runs before each test, so the Activity is built under that test's @Config
		// qualifiers.
		KonyMain.setActivityContext(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void phoneUnderSixInchesIsNotTablet() {
		assertFalse(Tool.isTablet()); // 1080x1920 px at density 3: 4.59 inches
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp-mdpi")
	public void sixInchesAndMoreIsTablet() {
		assertTrue(Tool.isTablet()); // 600x960 px at density 1: 7.08 inches
	}

	@Test
	@Config(qualifiers = "w411dp-h731dp-xxhdpi")
	public void getDpGivesScreenInDpAndPixels() {
		Hashtable<String, String> dp = Tool.getDp();
		assertEquals("411.0", dp.get("width"));
		assertEquals("731.0", dp.get("height"));
		// 411 dp times density 3 gives 1233 pixels. Values come back as strings: dp sizes and
		// density as doubles, pixels as a whole number.
		assertEquals("1233", dp.get("width_pix"));
		assertEquals("3.0", dp.get("density"));
	}
}
