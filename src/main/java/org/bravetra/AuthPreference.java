/*
 * Wraps one private SharedPreferences file so callers can store and read strings, including fixed
 * keys for a country code, user name, password and display name. The constructor creates the
 * preferences handle and a single editor, which every setter and cleardata reuse. Each write is
 * committed at once, and the fixed-key getters return an empty string when nothing is stored.
 */
package org.bravetra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class AuthPreference {
	  private static final String MY_PREFERENCES = "MY_PREFERENCES";
	  private SharedPreferences sharedPreference;
	  private SharedPreferences.Editor editor;
	  private static AuthPreference pref;
	  private static final int MODE = Context.MODE_PRIVATE;
	  @SuppressLint("CommitPrefEdits")
	public AuthPreference(Context context){
		   sharedPreference = context.getSharedPreferences(MY_PREFERENCES, MODE);
		   editor = sharedPreference.edit();
	 }
	 public String getString(String key, String defValue)
	 {
		 
	   return sharedPreference.getString(key, defValue);
	 }
	 public void putString(String key, String value)
	 {
		 editor.putString(key, value).commit();
	 }
	 
	public void setcountrycode(String code)
	{
		editor.putString("ccode",code).commit();
	}
	public String getcountrycode()
	{
		return sharedPreference.getString("ccode","");
	}
	public void setusername(String name)
	{
		editor.putString("username",name).commit();
	}
	public String getusername()
	{
		return sharedPreference.getString("username","");
	}
	public void setpassword(String pwd)
	{
		editor.putString("password",pwd).commit();
	}
	public String getpassword()
	{
		return sharedPreference.getString("password","");
	}
	public void setdisplayname(String name)
	{
		editor.putString("displayname",name).commit();
	}
	public String getdisplayname()
	{
		return sharedPreference.getString("displayname","");	
	}
	
	/**
	 * Clears every key in the file, including any written through putString, not just the four
	 * fixed ones; nothing is removed until the commit runs.
	 */
	public void cleardata()
	{
   	   editor.clear();
   	   editor.commit();	
	}
}
