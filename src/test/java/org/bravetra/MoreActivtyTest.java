/*
 * Exercises the rows of MoreActivty. Each click is turned into the intent it would start, and the
 * test checks its target, action, extras or flags. JUnit creates a new test object for every
 * method, so each test gets a fresh activity.
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.bravetra.assistant.AssistantActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivtyTest {
	private final MoreActivty more = Robolectric.setupActivity(MoreActivty.class);

	/**
	 * Returns the intent the shadow recorded for the click, or null if the row started nothing.
	 */
	private Intent click(int row) {
		more.findViewById(row).performClick();
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void callSelectionRowOpensCallSelection() {
		assertEquals(CallSelectionActivity.class.getName(), click(R.id.rl_call_slection).getComponent().getClassName());
	}

	@Test
	public void shareRowOpensChooserForText() {
		Intent chooser = click(R.id.rl_share);
		// The share row wraps a plain-text ACTION_SEND in a chooser, and the inner intent is
		// carried in EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Enter Text you want to share...", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void logoutStartsAssistantAndFinishesMore() {
		Intent assistant = click(R.id.rl_login_over);
		assertEquals(AssistantActivity.class.getName(), assistant.getComponent().getClassName());
		// The flags must equal exactly these three, so any added flag fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY,
				assistant.getFlags());
		// Logging out also finishes this screen.
		assertTrue(more.isFinishing());
	}
}
