package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple click listener which delegates the on click call to onConfirm method
 * of activity class
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {

	final WelcomeActivity activity;
	
	ConfirmDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int arg1) {

		activity.onConfirm();
	}

}
