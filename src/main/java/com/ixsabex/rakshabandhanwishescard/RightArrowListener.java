package com.ixsabex.rakshabandhanwishescard;

import android.view.View;

/**
 * Click listener which moves the pager one page on
 * 
 * @see android.view.View.OnClickListener
 */
class RightArrowListener implements View.OnClickListener {

	final PageActivity activity;

	RightArrowListener(PageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1);
	}

}
