/*
 * Menu screen whose rows are clickable layouts, all routed through a single onClick switch on the
 * view id. onCreate sets the content view, then looks up the rows, then registers this activity as
 * their listener. That order matters because findViewById needs the content view, and listeners
 * can only be attached to views already found. Handled rows open call selection, share text
 * through a chooser, return to the assistant, or quit through LinphoneActivity.
 */
package org.bravetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import org.bravetra.assistant.AssistantActivity;

public class MoreActivty extends Activity implements View.OnClickListener
{
    private RelativeLayout MyAccount;
    private RelativeLayout Support;
    private RelativeLayout Recharge;
    private RelativeLayout Share;
    private RelativeLayout Login_over;
    private RelativeLayout Exit;
    private RelativeLayout appversion;
    private RelativeLayout contactus;
    private RelativeLayout Settings;
    private RelativeLayout CallSelect;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Must run before initializedListener, otherwise the row fields are still null when
        // listeners are attached.
        initialization();
        initializedListener();
    }

    private void initialization()
    {
        CallSelect = findViewById(R.id.rl_call_slection);
        MyAccount = findViewById(R.id.rl_Myaccount);
        Share = findViewById(R.id.rl_share);
        Support = findViewById(R.id.rl_support);
        Recharge = findViewById(R.id.rl_recharge);
        Login_over = findViewById(R.id.rl_login_over);
        Exit = findViewById(R.id.rl_exit);
        appversion = findViewById(R.id.rl_appversion);
        contactus = findViewById(R.id.rl_contactus);
    }

    private void initializedListener()
    {
        CallSelect.setOnClickListener(this);
        MyAccount.setOnClickListener(this);
        Share.setOnClickListener(this);
        Support.setOnClickListener(this);
        Recharge.setOnClickListener(this);
        Login_over.setOnClickListener(this);
        Exit.setOnClickListener(this);
        appversion.setOnClickListener(this);
        contactus.setOnClickListener(this);
    }
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Ids not listed in this switch fall through it, and the click has no effect.
            case R.id.rl_call_slection:
            {
                Intent intent = new Intent(MoreActivty.this, CallSelectionActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rl_share:
            {
                Share();
                break;
            }
             case R.id.rl_support:
            {
                support();
                break;
            }
            case R.id.rl_login_over:
            {
                Intent intent = new Intent(MoreActivty.this, AssistantActivity.class);
                // CLEAR_TOP removes activities above an existing assistant instance, NEW_TASK
                // starts it in a task of its own, and NO_HISTORY drops it from the back stack once
                // the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // Finishing this screen means pressing Back from the assistant cannot return to
                // this menu.
                MoreActivty.this.finish();
                break;
            }
            case R.id.rl_exit:
            {
                // Quitting is handed to the running LinphoneActivity instance, obtained through
                // its static accessor.
                LinphoneActivity.instance().quit();
                break;
            }
        }
    }

    public void support()
    {
    }
    public void Share()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");// subject

        sendIntent.putExtra(Intent.EXTRA_TEXT, "Enter Text you want to share...");
        // The chooser makes the user pick a target app each time instead of going to a default
        // handler.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        startActivity(shareIntent);
    }

    public void deleteAppData() {
        try {
            // clearing app data
            String packageName = getApplicationContext().getPackageName();
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear "+packageName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
