/*
 * Sets up the launcher screen: onCreate records this activity in a static field, starts the shared
 * LinphoneManager, then shows the layout with an EmptyFragment and wires the More button. Other
 * code can reach the screen through instance() only after onCreate has run.
 */
package org.bravetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher and main screen: an EmptyFragment as its content pane and a More button.
 */
public class LinphoneActivity extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and never cleared here, so it holds the most recently created screen.
	 */
	private static LinphoneActivity instance;

	public static LinphoneActivity instance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		LinphoneManager.createAndStart(this);
		setContentView(R.layout.main);
		// On recreation the FragmentManager restores the fragment itself, so adding it again would
		// stack a second EmptyFragment.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.fragmentContainer, new EmptyFragment()).commit();
		}
		findViewById(R.id.more).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, MoreActivty.class));
	}

	/**
	 * Closes the whole app: every screen of the task, not only this one.
	 */
	public void quit() {
		finishAndRemoveTask();
	}
}
