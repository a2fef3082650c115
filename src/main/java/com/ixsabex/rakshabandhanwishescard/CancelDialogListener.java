package com.ixsabex.rakshabandhanwishescard;

import android.content.DialogInterface;

/**
 * Simple click listener which does nothing on button click
 * 
 * @see android.content.DialogInterface.OnClickListener
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	
	final StartClickListener listener;

	CancelDialogListener(StartClickListener listener) {
		
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {

	}

}
