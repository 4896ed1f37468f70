/*
 * Lets the user choose between calling via an access number (the DID box) and calling via the
 * internet, shown as two check boxes of which exactly one is left checked. The choice is kept
 * under "tocheck" in the "QWERTY" preferences as "java_checked" or "android_checked". onCreate
 * restores that choice, and each click saves it again and sets both boxes. onCreate also asks for
 * external storage permissions and, when read access is already granted, loads a text file from
 * shared storage. Separate helpers keep a pair of strings in another preferences file and write
 * text to that same file.
 */
package org.bravetra;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CallSelectionActivity extends Activity implements View.OnClickListener {
	
	
	
	public static final String TAG = "org.bravetra.CallSelectionActivity";
	
	public static final String FILENAME = "SampleVoice";
	
	/**
	 * Static, so it is shared by every instance; each click sets it to the same value that is
	 * saved under "tocheck".
	 */
	public static String textToSaveString = "";
	
	public static final String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/demoapp/readwrite/";

    /**
     * Static and assigned only in onCreate, so they are null until the first instance has been
     * created.
     */
    public static CheckBox  didBox,internetBox,both;
    SharedPreferences pref = null;
    public static final String myData = "mySharedPreferences";
    public static String  statusofcall = null;
	public static boolean both_checkedbool=false;
	public static boolean callviaDID=false;
	public static boolean callviaInternet=false;
	String android_checkedbool,java_checkedbool;
	
	String textFromFileString = "";
	 /*** Preferences ***/
	  
	   SharedPreferences sharedPreferences ;
	    
	   SharedPreferences.Editor editor ;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_select);
		// Holds only the call choice; the save and load helpers below use the separate myData
		// file.
		sharedPreferences=getSharedPreferences( "QWERTY", Context.MODE_PRIVATE);
		internetBox = findViewById(R.id.internet);
		internetBox.setOnClickListener(this);
	
		didBox = findViewById(R.id.DID);
		didBox.setOnClickListener(this);
		String storedChoice = sharedPreferences.getString("tocheck", "");
		
		// Asks for write and read together under request code 1 whenever write is missing.
		if (ActivityCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED)
	    {
			  ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE }, 1 );
	    }	
		// The file is read only when read permission is already granted; otherwise it is requested
		// (above, together with write, when that is asked too) and this launch skips the read.
		if (ActivityCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED)
	    {
			// Read is asked for alone only when write is already granted, so one launch never
			// requests read twice.
			if (ActivityCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED)
			  ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE }, 1 );
	    }
		 
		 else{
			 textFromFileString = readFromFile();
		 }
		// For example, a stored "java_checked" checks DID; an empty or unknown value falls through
		// to the internet default.
		if(storedChoice.equals("android_checked"))
		 {
			 didBox.setChecked(false);
			 internetBox.setChecked(true);
		 }
		else if(storedChoice.equals("java_checked"))
		{
			 didBox.setChecked(true);
			 internetBox.setChecked(false);
		}
		
		else
		{
			 didBox.setChecked(false);
			 internetBox.setChecked(true);
		}
	}
		/**
		 * Callback received when a permissions request has been completed.
		 */
		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			switch (requestCode)
			{
				case 1:
					// If request is cancelled, the result arrays are empty.
					if ( grantResults.length <= 0 || grantResults[ 0 ] != PackageManager.PERMISSION_GRANTED )
					{
						Toast.makeText( this, "Permission denied to read your External storage", Toast.LENGTH_SHORT ).show();
					}
					break;
			}
		}
		
		
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.DID: {
			
			// The toast depends on the state the click left, but the choice is saved and DID
			// forced checked either way, so clicking an already checked box keeps it selected.
			if(didBox.isChecked())
			{
			Toast.makeText(getApplicationContext(),"Call Via Access Number Selected",
					Toast.LENGTH_LONG).show( );
			}
			textToSaveString = "java_checked";
			 SharedPreferences.Editor editor=sharedPreferences.edit();
			 editor.putString("tocheck","java_checked");
			 editor.commit();
			 
			 internetBox.setChecked(false);
			 didBox.setChecked(true);
			break;
		}
		case R.id.internet:
		{
			// This toast is shown on every click, whatever state the box was in.
			Toast.makeText(getApplicationContext(),"Call Via Internet Selected",
					Toast.LENGTH_LONG).show( );
			 textToSaveString = "android_checked";
				 
			 SharedPreferences.Editor editor=sharedPreferences.edit();
			 editor.putString("tocheck","android_checked");
			 editor.commit();
			 // Both boxes are set explicitly because a click only toggles the box that was
			 // clicked.
			 internetBox.setChecked(true);
			 didBox.setChecked(false);
			 
			 break;
		}
		default:
			break;
		}

	}
	
	
	  /**
	   * The OK button only closes the dialog.
	   */
	  void showSavingNumberAlert(){
		
	  new AlertDialog.Builder(this).setTitle("Alert")
					.setMessage(" Access number is not available for making the call")
	  		    .setNeutralButton("OK", new DialogInterface.OnClickListener() {
		    	  	public void onClick(DialogInterface dialog, int which) { 
		    return;
	  	       }
	  		    
          }).show();
	  	
	   }
	  /**
	   * Writes both strings in one commit, then reloads them so the instance fields match what was
	   * stored.
	   */
	  public void saveCallSelectionvalue(String android_cchecked,String javacchecked)
	  {
		  SharedPreferences sharedPreferences = getSharedPreferences(myData, Context.MODE_PRIVATE);
		  SharedPreferences.Editor editor = sharedPreferences.edit();
		  System.out.println("checked  ++++++++++++++"+android_cchecked+javacchecked);
		  editor.putString("androidbool", android_cchecked);
		  editor.putString("javabool", javacchecked);
		  editor.commit();
		  loadCallSelectionValue();
	  }
	  /**
	   * Keys that were never saved are read back as empty strings.
	   */
	  public void loadCallSelectionValue(){
	  	
		  SharedPreferences sharedPreferences = getSharedPreferences(myData, Context.MODE_PRIVATE);
		
		  android_checkedbool=sharedPreferences.getString("androidbool", "");
		  java_checkedbool=sharedPreferences.getString("javabool", "");
		 
	  }
	  /**
	   * Creates the file when it is absent, and FileWriter without append replaces any earlier
	   * contents; IOExceptions are printed and not passed on.
	   */
	  private  void writeToFile( String text) {
		     
		    FileWriter writer = null;
		    try {
		    	File file = new File("/sdcard/SampleVoice.txt");
		    	if (!file.exists()) {
					file.createNewFile();
				}
		    	writer = new FileWriter(file.getAbsoluteFile());
		    	
		         BufferedWriter bw = new BufferedWriter(writer);
				 
				 bw.write(text);
				 
				 bw.close();
				 
				 Log.d("Suceess","Sucess");
		    } catch (IOException e) {
		        e.printStackTrace();
		    } 
		    
		}
		
	  
	  /**
	   * Gives three outcomes: an empty string when the file does not exist, its text when the read
	   * succeeds, and null when reading throws.
	   */
	  public static String readFromFile() {
		
    
    		if(new File("sdcard/SampleVoice.txt").exists()) {
    		    try (BufferedReader myReader = 
    		             new BufferedReader( 
    		                 new FileReader ("sdcard/SampleVoice.txt"))) {
    		    	
    		        // For a file holding the lines a and b, the result is "a\nb\n", with a break
    		        // after the last line even if the file had none.
    		        StringBuffer aBuffer = new StringBuffer();
    		        String aDataRow;
    		         
    		        // readLine strips line terminators, so each row gets its line break back here.
    		        while ((aDataRow = myReader.readLine()) != null) {
    		             
    		            aBuffer.append(aDataRow+"\n");
    		        }
    		        
    		        return aBuffer.toString()  ;
    		         
    		    } catch  (IOException e) {
    		        e.printStackTrace();
    		    } 
    		}
    		else
    		{ 
    			return "";}
		// Reached only after an IOException, because the success and missing-file branches both
		// return earlier.
		return null;
    		
		}
}
