package com.ixsabex.rakshabandhanwishescard;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple click listener which checks if the name of the user is entered
 * properly and starts page activity class
 * 
 * @see android.view.View.OnClickListener
 */
class StartClickListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	StartClickListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		// check if user has entered a valid name
		String name = activity.nameInput.getText().toString().trim();
		if (name.length() == 0) {
			
			// have to create an alert dialog to show warning dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);

			builder.setMessage(activity.getResources().getString(R.string.msg_enter_name));
			
			builder.setCancelable(false);

			// button listener
			builder.setPositiveButton("ठीक है", new CancelDialogListener(this));
			
			// create the dialog and display it to the user
			builder.create().show();
								
		} else {
			
			Intent intent = new Intent(activity.context, PageActivity.class);
			AppConfig.setUserName(activity.context, activity.nameInput.getText().toString().trim());
			activity.startActivity(intent);
		}
	}

}
