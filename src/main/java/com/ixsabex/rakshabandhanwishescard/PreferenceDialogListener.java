package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple implementation of preference dialog listener that stores a false
 * preference value on click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class PreferenceDialogListener implements DialogInterface.OnClickListener {
	
	final WelcomeActivity activity;

	PreferenceDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {

		AppConfig.setPreference(false, activity.context);
	}

}
