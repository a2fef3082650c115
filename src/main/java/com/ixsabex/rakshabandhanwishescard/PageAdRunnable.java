package com.ixsabex.rakshabandhanwishescard;

import com.ixsabex.rakshabandhanwishescard.PageActivity.PageFragment;

/**
 * Step posted by a page which shows the interstitial ad when one is loaded
 * 
 * @see java.lang.Runnable
 */
class PageAdRunnable implements Runnable {

	final PageFragment preview;

	PageAdRunnable(PageFragment preview) {

		this.preview = preview;
	}

	@Override
	public void run() {

		if (PageActivity.interstitialAd.isLoaded()) {
			PageActivity.interstitialAd.show();
		}
	}

}
