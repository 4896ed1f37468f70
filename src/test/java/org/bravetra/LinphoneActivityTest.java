/*
 * Covers the main screen's navigation. The More button must start MoreActivty, and the exit row on
 * that screen must finish the main screen too.
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinphoneActivityTest {
	@Test
	public void moreOpensMoreActivty() {
		LinphoneActivity main = Robolectric.setupActivity(LinphoneActivity.class);
		main.findViewById(R.id.more).performClick();
		// The shadow records started intents instead of launching them, so the test inspects the
		// recorded component.
		assertEquals(MoreActivty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitFromMoreFinishesMainScreen() {
		LinphoneActivity main = Robolectric.setupActivity(LinphoneActivity.class);
		main.findViewById(R.id.more).performClick();
		Intent more = shadowOf(main).getNextStartedActivity();
		// The recorded intent builds the second screen by hand, because Robolectric does not
		// launch it. Clicking its exit row must then mark the separate main screen as finishing.
		Robolectric.buildActivity(MoreActivty.class, more).setup().get().findViewById(R.id.rl_exit).performClick();
		assertTrue(main.isFinishing());
	}
}
