/*
 * Checks that the launcher intent resolves to StartActivity, that the screen built from it marks
 * sayLoveText as selected, and that its two buttons start Morning and Night.
 */
package com.meltatec.greetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensStartScreenWhoseButtonsOpenTheLists() {
		Application app = RuntimeEnvironment.getApplication();
		// Resolving through the package manager tests the manifest's launcher entry rather than an
		// intent built by hand.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		assertTrue(start.findViewById(R.id.sayLoveText).isSelected());

		start.findViewById(R.id.loveButton).performClick();
		assertEquals(Morning.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		start.findViewById(R.id.romanticButton).performClick();
		// getNextStartedActivity removes the intent it returns, so this check sees only the intent
		// from the romantic button.
		assertEquals(Night.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
