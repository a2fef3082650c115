package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple click listener implementation which does nothing on click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class IgnoreDialogListener implements DialogInterface.OnClickListener {
	
	final WelcomeActivity activity;

	IgnoreDialogListener(WelcomeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {

		// do nothing
	}

}
