package com.ixsabex.rakshabandhanwishescard;

import android.view.View;

/**
 * Click listener which closes the cards screen
 * 
 * @see android.view.View.OnClickListener
 */
class CloseButtonListener implements View.OnClickListener {

	final PageActivity activity;

	CloseButtonListener(PageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		activity.finish();
	}

}
