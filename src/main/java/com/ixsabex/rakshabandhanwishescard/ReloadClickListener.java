package com.ixsabex.rakshabandhanwishescard;

import android.view.View;

/**
 * Simple click listener which calls the activity's reload on click
 * 
 * @see android.view.View.OnClickListener
 */
class ReloadClickListener implements View.OnClickListener {
	
	final WelcomeActivity activity;

	ReloadClickListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		activity.reload();
	}

}
