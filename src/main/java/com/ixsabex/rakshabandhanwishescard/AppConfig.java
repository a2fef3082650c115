package com.ixsabex.rakshabandhanwishescard;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the app, kept in the shared preferences
 * 
 * @see android.content.SharedPreferences
 */
class AppConfig {

	static int lastIndex; // last index of the cards list

	static SharedPreferences preferences(Context context) {

		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	static void setUserName(Context context, String userName) {

		preferences(context).edit().putString("userName", userName).apply();
	}

	static String getUserName(Context context) {

		return preferences(context).getString("userName", "");
	}

	// whether the welcome screen asks for a rating
	static void setPreference(boolean value, Context context) {

		preferences(context).edit().putBoolean("ratePrompt", value).apply();
	}

	static boolean getPreference(Context context) {

		return preferences(context).getBoolean("ratePrompt", true);
	}

	static String getAppName(Context context) {

		return context.getString(R.string.app_name);
	}

}
