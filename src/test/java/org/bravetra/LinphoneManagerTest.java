/*
 * Tests LinphoneManager through real broadcasts and telephony changes. Each test first clears the
 * static instance, then either starts the main screen to create the manager or deliberately does
 * not. Results are read from the log tags "LinphoneManager" and "telephony-example".
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LinphoneManagerTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** The manager is a static single instance, so each test starts without one. */
	@Before
	public void dropManager() throws Exception {
		// Reflection reaches the private static field, which has no reset method.
		Field instance = LinphoneManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void connectivityBroadcastsGiveReachability() {
		// Starting the main screen is what creates the manager, through createAndStart.
		Robolectric.setupActivity(LinphoneActivity.class);
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// The trace expects a connected Wi-Fi network with no report to give true, a
		// no-connectivity report to give false, and a null active network to give false.
		broadcast(false);
		broadcast(true);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		broadcast(false);
		assertEquals(List.of("Network reachable: true", "Network reachable: false", "Network reachable: false"),
				messages("LinphoneManager"));
	}

	@Test
	public void broadcastBeforeManagerReachesNoManager() {
		// No activity is started, so no manager exists and the broadcast must log nothing.
		broadcast(false);
		assertTrue(messages("LinphoneManager").isEmpty());
	}

	@Test
	public void callStateChangeIsLogged() {
		Robolectric.setupActivity(LinphoneActivity.class);
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Setting the shadow call state notifies registered listeners. Idling the main looper runs
		// the posted callback before the assertion.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(messages("telephony-example").contains("State changed: Ringing"));
	}

	@Test
	public void stateNames() {
		ListenToPhoneState listener = new ListenToPhoneState();
		assertEquals("Idle", listener.stateName(TelephonyManager.CALL_STATE_IDLE));
		assertEquals("Off hook", listener.stateName(TelephonyManager.CALL_STATE_OFFHOOK));
		assertEquals("Ringing", listener.stateName(TelephonyManager.CALL_STATE_RINGING));
		// A code with no known name falls back to its number as text.
		assertEquals("7", listener.stateName(7));
	}

	private void broadcast(boolean noConnectivity) {
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, noConnectivity));
		// Idling delivers the queued broadcast to receivers before the caller checks the log.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		// ShadowLog keeps every log call by tag, so the test sees only the messages in order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
