/*
 * Runs the login form. A click reads both fields and rejects an empty username or password with a
 * field error. Otherwise it stores both values through a new AuthPreference and opens the main
 * screen.
 */
package org.bravetra.assistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.bravetra.AuthPreference;
import org.bravetra.LinphoneActivity;
import org.bravetra.R;

/**
 * The account login screen: keeps the username and password through AuthPreference.
 */
public class AssistantActivity extends Activity implements View.OnClickListener {
	private EditText username;
	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assistant);
		username = findViewById(R.id.username);
		password = findViewById(R.id.password);
		findViewById(R.id.login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String name = username.getText().toString();
		String pwd = password.getText().toString();
		// The username is checked first, so with both fields empty only the username shows an
		// error. Nothing is stored until both fields are non-empty.
		if (name.isEmpty()) {
			username.setError("Enter your username");
			return;
		}
		if (pwd.isEmpty()) {
			password.setError("Enter your password");
			return;
		}
		AuthPreference pref = new AuthPreference(this);
		pref.setusername(name);
		pref.setpassword(pwd);
		// This screen is not finished, so it stays under the main screen.
		startActivity(new Intent(this, LinphoneActivity.class));
	}
}
