/*
 * Starts the app the way a launcher would and checks its first screen. The test resolves the
 * MAIN/LAUNCHER activity from the manifest, builds it by class name, and gathers the visible
 * texts. It then requires the More label and a shown fragment in the content container.
 */
package org.bravetra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: the activity the manifest names for MAIN and LAUNCHER,
 * then prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsMainScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// setPackage limits resolution to this app, so other launcher activities cannot match.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		// Loading the class by its resolved name makes the test follow the manifest instead of a
		// fixed class.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

		List<String> texts = new ArrayList<>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		// The texts are printed only for inspection. The assertions below decide the result.
		System.out.println(launcher.activityInfo.name + " shows: " + texts);

		assertTrue(texts.contains("More"));
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer).getView().isShown());
	}

	/**
	 * Walks the view tree depth-first and collects the text of every shown TextView, including
	 * Buttons, which are TextViews.
	 */
	private static void collectTexts(View view, List<String> texts) {
		if (view instanceof TextView && view.isShown()) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
