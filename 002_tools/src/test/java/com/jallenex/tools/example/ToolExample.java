package com.jallenex.tools.example;

import android.app.Activity;

import com.jallenex.tools.Tool;
import com.konylabs.android.KonyMain;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kony host's part for Tool on a 411x731 dp phone: it starts the Activity, makes it KonyMain's
 * current one, and calls Tool as the app's scripts would.
 * Run: mvn -q -pl 002_tools -Prun-example test
 */
public class ToolExample {

	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w411dp-h731dp-xxhdpi")
	public static class Host {

		@Test
		public void run() {
			KonyMain.setActivityContext(Robolectric.buildActivity(Activity.class).setup().get());
			System.out.println("isTablet: " + Tool.isTablet());
			System.out.println("getDp: " + Tool.getDp());
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Host.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
