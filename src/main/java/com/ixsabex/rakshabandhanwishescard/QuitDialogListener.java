package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple click listener which finishes the welcome activity on click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class QuitDialogListener implements DialogInterface.OnClickListener {
	
	final WelcomeActivity activity;

	QuitDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		
		activity.finish();
	}

}
