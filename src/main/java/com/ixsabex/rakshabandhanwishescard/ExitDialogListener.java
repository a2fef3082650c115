package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Listener which finishes the activity on click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final WelcomeActivity activity;

	ExitDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		
		activity.finish();
	}

}
