package com.ixsabex.rakshabandhanwishescard;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/** 
 *
 * Ad listener for the welcome activity which hides the progress and
 * loads the interstitial ad again with the stored request
 * 
 * @see com.google.android.gms.ads.AdListener
 */
class InterstitialAdListener extends AdListener {

	final WelcomeActivity activity;
	final AdRequest adRequest;

	InterstitialAdListener(WelcomeActivity activity, AdRequest adRequest) {
		
		this.activity = activity;
		this.adRequest = adRequest;
	}
	
	@Override
	public void a() {

		super.a();
		
		activity.hideProgress();
		activity.interstitialAd.loadAd(adRequest);

	}

	@Override
	public void d() {

		super.d();
	}

}
