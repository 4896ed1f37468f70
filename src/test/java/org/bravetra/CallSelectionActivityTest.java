/*
 * Drives CallSelectionActivity under Robolectric. The tests cover the two mutually exclusive
 * call-mode boxes, storing and restoring the choice under the key "tocheck", the denied-permission
 * toast, reading the sample voice file and the no-access-number dialog. Each test starts its own
 * activity, so the stored preferences decide the boxes' start state.
 */
package org.bravetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallSelectionActivityTest {
	/**
	 * The preferences file the tests read and seed, which holds the "tocheck" value.
	 */
	private final SharedPreferences choice =
			RuntimeEnvironment.getApplication().getSharedPreferences("QWERTY", Context.MODE_PRIVATE);

	private static CallSelectionActivity start() {
		return Robolectric.setupActivity(CallSelectionActivity.class);
	}

	private static void assertChecked(CallSelectionActivity activity, boolean did, boolean internet) {
		assertEquals(did, ((CheckBox) activity.findViewById(R.id.DID)).isChecked());
		assertEquals(internet, ((CheckBox) activity.findViewById(R.id.internet)).isChecked());
	}

	@Test
	public void clicksStoreTheChoice() {
		CallSelectionActivity activity = start();
		// With nothing stored, the internet box starts checked and the DID box unchecked.
		assertChecked(activity, false, true);

		// Clicking DID stores "java_checked", shows the access-number toast and unchecks internet,
		// so exactly one box stays checked.
		activity.findViewById(R.id.DID).performClick();
		assertEquals("java_checked", choice.getString("tocheck", ""));
		assertEquals("Call Via Access Number Selected", ShadowToast.getTextOfLatestToast());
		assertChecked(activity, true, false);

		activity.findViewById(R.id.internet).performClick();
		assertEquals("android_checked", choice.getString("tocheck", ""));
		assertChecked(activity, false, true);
	}

	@Test
	public void startRestoresStoredChoice() {
		// commit() writes synchronously, so the next start sees the value. Any value other than
		// "java_checked", such as "other", restores the internet default.
		choice.edit().putString("tocheck", "java_checked").commit();
		assertChecked(start(), true, false);
		choice.edit().putString("tocheck", "other").commit();
		assertChecked(start(), false, true);
	}

	@Test
	public void deniedPermissionShowsToast() {
		// Request code 1 with a denied result is expected to produce the storage toast.
		start().onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithReadPermissionReadsSampleVoice() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		// The relative path is the one the activity is expected to read. Without the file,
		// textFromFileString stays empty.
		File file = new File("sdcard/SampleVoice.txt");
		assertFalse(file.exists());
		assertEquals("", start().textFromFileString);

		File dir = file.getParentFile();
		// The mkdir result is remembered so the finally block removes the directory only if this
		// test created it.
		boolean madeDir = dir.mkdir();
		try {
			Files.writeString(file.toPath(), "first\nsecond");
			// Two lines with no trailing newline come back with a newline after each line.
			assertEquals("first\nsecond\n", start().textFromFileString);
		} finally {
			file.delete();
			if (madeDir) {
				dir.delete();
			}
		}
	}

	@Test
	public void noAccessNumberAlertShows() {
		start().showSavingNumberAlert();
		// On a device, a dialog whose window has no token fails to show.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog().getWindow().getAttributes().token);
	}

	@Test
	public void saveCallSelectionvalueStoresAndLoadsFlags() {
		CallSelectionActivity activity = start();
		// The first argument is stored as androidbool and the second as javabool, and both are
		// loaded back into the activity's fields.
		activity.saveCallSelectionvalue("true", "false");
		SharedPreferences saved = activity.getSharedPreferences(CallSelectionActivity.myData, Context.MODE_PRIVATE);
		assertEquals("true", saved.getString("androidbool", ""));
		assertEquals("false", saved.getString("javabool", ""));
		assertEquals("true", activity.android_checkedbool);
		assertEquals("false", activity.java_checkedbool);
	}
}
