/*
 * Tests the login form by filling both fields and clicking login. A full login must store the
 * account and open the main screen. An empty username must store nothing and start nothing.
 */
package org.bravetra.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.bravetra.AuthPreference;
import org.bravetra.LinphoneActivity;
import org.bravetra.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssistantActivityTest {
	/**
	 * JUnit makes a new test object per method, so each test gets a fresh form.
	 */
	private final AssistantActivity assistant = Robolectric.setupActivity(AssistantActivity.class);

	private void login(String username, String password) {
		((EditText) assistant.findViewById(R.id.username)).setText(username);
		((EditText) assistant.findViewById(R.id.password)).setText(password);
		assistant.findViewById(R.id.login).performClick();
	}

	@Test
	public void loginStoresAccountAndOpensMainScreen() {
		login("alice", "secret");
		// A new AuthPreference reads what the click stored.
		AuthPreference pref = new AuthPreference(assistant);
		assertEquals("alice", pref.getusername());
		assertEquals("secret", pref.getpassword());
		assertEquals(LinphoneActivity.class.getName(),
				shadowOf(assistant).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void emptyUsernameStoresNothing() {
		// The username check fails first, so the error is set and the password is never stored.
		// The store still returns the empty default, and no screen is started.
		login("", "secret");
		assertNotNull(((EditText) assistant.findViewById(R.id.username)).getError());
		assertEquals("", new AuthPreference(assistant).getpassword());
		assertNull(shadowOf(assistant).getNextStartedActivity());
	}
}
