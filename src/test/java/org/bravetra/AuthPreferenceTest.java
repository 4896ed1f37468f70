/*
 * Checks that AuthPreference values outlive the object that wrote them and that cleardata wipes
 * them. It writes through one instance, reads through a second, clears, and reads through a third.
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthPreferenceTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void valuesReadBackUntilCleared() {
		AuthPreference pref = new AuthPreference(context);
		// A fresh store returns an empty string from the getter rather than null.
		assertEquals("", pref.getcountrycode());
		pref.setusername("alice");
		pref.setpassword("secret");
		pref.setdisplayname("Alice");
		pref.setcountrycode("91");
		pref.putString("sip", "alice@example.org");

		// A separate instance reads the values back, so they are persisted, not held in the first
		// object.
		AuthPreference again = new AuthPreference(context);
		assertEquals("alice", again.getusername());
		assertEquals("secret", again.getpassword());
		assertEquals("Alice", again.getdisplayname());
		assertEquals("91", again.getcountrycode());
		assertEquals("alice@example.org", again.getString("sip", null));

		// Clearing also removes the key written with putString, which is why getString then
		// returns the passed default null.
		again.cleardata();
		AuthPreference cleared = new AuthPreference(context);
		assertEquals("", cleared.getusername());
		assertEquals("", cleared.getpassword());
		assertEquals("", cleared.getdisplayname());
		assertEquals("", cleared.getcountrycode());
		assertEquals(null, cleared.getString("sip", null));
	}
}
