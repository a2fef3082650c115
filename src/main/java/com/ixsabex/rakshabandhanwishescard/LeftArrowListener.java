package com.ixsabex.rakshabandhanwishescard;

import android.view.View;

/**
 * Click listener which moves the pager one page back
 * 
 * @see android.view.View.OnClickListener
 */
class LeftArrowListener implements View.OnClickListener {

	final PageActivity activity;

	LeftArrowListener(PageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1);
	}

}
