package com.ixsabex.rakshabandhanwishescard;

import android.view.View;

/**
 * Simple click listener implementation which calls the activity's reload
 * on button click
 * 
 * @see android.view.View.OnClickListener
 */
class RefreshClickListener implements View.OnClickListener{
	
	final WelcomeActivity activity;
	
	RefreshClickListener(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		activity.reload();
	}

}
