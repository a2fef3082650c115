package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple click listener which dismisses the dialog on click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	
	final WelcomeActivity activity;

	DismissDialogListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();
	}

}
