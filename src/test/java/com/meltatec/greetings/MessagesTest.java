/*
 * Drives both message lists through the UI: openList opens the start screen, clicks a button,
 * checks which activity was launched and builds it from that intent, while tap and rows act on the
 * shared list view. The tests cover the seeded rows, SMS and email intents carrying the tapped
 * text, the alert when nothing is tapped, rows surviving a later start, and each screen closing
 * its db on destroy.
 */
package com.meltatec.greetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	/** Starts the app and taps the start screen's button, as a user opens a list. */
	private <T extends Activity> T openList(int buttonId, Class<T> type) {
		// setup() takes the start screen through create, start and resume, so its buttons are laid
		// out and clickable.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(buttonId).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Building from the captured intent gives the list screen whatever extras the start screen
		// put in it.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static String tap(Activity list, int position) {
		ListView view = list.findViewById(R.id.valentinesDayList);
		// performItemClick needs a row view, so the adapter builds one with no recycled view, and
		// the position doubles as the row id.
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
		return (String) view.getItemAtPosition(position);
	}

	private static int rows(Activity list) {
		return ((ListView) list.findViewById(R.id.valentinesDayList)).getAdapter().getCount();
	}

	@Test
	public void morningListSharesTappedMessageBySms() {
		Activity morning = openList(R.id.loveButton, Morning.class);
		assertEquals(3, rows(morning));
		String message = tap(morning, 1);
		assertEquals("Rise and shine, the sun came up just to see you smile.", message);

		morning.findViewById(R.id.shareBySms).performClick();
		Intent sms = shadowOf(morning).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(message, sms.getStringExtra("sms_body"));
	}

	@Test
	public void nightListSharesTappedMessageByEmail() {
		Activity night = openList(R.id.romanticButton, Night.class);
		assertEquals(3, rows(night));
		String message = tap(night, 0);
		assertEquals("Good night! Sleep well and dream of something lovely.", message);

		night.findViewById(R.id.shareByEmail).performClick();
		Intent chooser = shadowOf(night).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The email intent arrives wrapped in a chooser and is read back from its EXTRA_INTENT
		// extra.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("text/html", email.getType());
		assertEquals("This is for You", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(message, email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareWithoutSelectionShowsAlertAndStartsNothing() {
		Activity morning = openList(R.id.loveButton, Morning.class);
		morning.findViewById(R.id.shareByEmail).performClick();
		assertEquals("Please select any message",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(morning).getNextStartedActivity());
	}

	@Test
	public void laterStartKeepsWhatTheDatabaseHolds() {
		Activity morning = openList(R.id.loveButton, Morning.class);
		SQLiteDatabase db = morning.openOrCreateDatabase("Morning.db", 0, null);
		// Each row takes two values, an id after the seeded ids and a text, written straight into
		// the goodmorning table.
		db.execSQL("insert into goodmorning values (?, ?)", new Object[] {4, "Kept across starts"});
		db.close();
		// A fresh start that shows 4 rows, the 3 seeded plus the inserted one, proves the existing
		// database file is reused rather than copied again.
		assertEquals(4, rows(openList(R.id.loveButton, Morning.class)));
	}

	@Test
	public void screensCloseTheirDatabaseWhenDestroyed() {
		for (Class<? extends Activity> type : List.of(StartActivity.class, Morning.class, Night.class)) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
			// Reads each screen's private db field, so all three classes must hold their database
			// in a field of exactly that name.
			SQLiteDatabase db = ReflectionHelpers.getField(screen.get(), "db");
			screen.destroy();
			assertFalse(type.getSimpleName(), db.isOpen());
		}
	}
}
