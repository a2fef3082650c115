package com.ixsabex.rakshabandhanwishescard;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/** 
 *
 * Ad listener for the welcome and the cards activity which loads the
 * interstitial ad again with the stored request; on the welcome activity
 * it hides the progress too
 * 
 * @see com.google.android.gms.ads.AdListener
 */
class InterstitialAdListener extends AdListener {

	final Activity activity;
	final AdRequest adRequest;

	InterstitialAdListener(Activity activity, AdRequest adRequest) {
		
		this.activity = activity;
		this.adRequest = adRequest;
	}
	
	@Override
	public void onAdClosed() {

		super.onAdClosed();
		
		if (activity instanceof WelcomeActivity) {
			((WelcomeActivity) activity).hideProgress();
			((WelcomeActivity) activity).interstitialAd.loadAd(adRequest);
		} else {
			PageActivity.interstitialAd.loadAd(adRequest);
		}

	}

	@Override
	public void onAdLoaded() {

		super.onAdLoaded();
	}

}
