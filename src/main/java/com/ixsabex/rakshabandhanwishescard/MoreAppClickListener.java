package com.ixsabex.rakshabandhanwishescard;

import android.content.Intent;
import android.view.View;

/**
 * Click listener which opens the more apps screen
 * 
 * @see android.view.View.OnClickListener
 */
class MoreAppClickListener implements View.OnClickListener {

	final WelcomeActivity activity;

	MoreAppClickListener(WelcomeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		activity.startActivity(new Intent(activity, MoreAppActivity.class));
	}

}
