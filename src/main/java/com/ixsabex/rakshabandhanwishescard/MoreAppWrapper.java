package com.ixsabex.rakshabandhanwishescard;

/**
 * Simple subclass of the inner base class of MoreAppActivity
 * 
 * @see com.ixsabex.rakshabandhanwishescard.MoreAppActivity.MoreAppInnerBase
 */
class MoreAppWrapper extends MoreAppActivity.MoreAppInnerBase {
	
	final MoreAppActivity activity;
	
	MoreAppWrapper(MoreAppActivity activity) {
	
		activity.super();
		this.activity = activity;
	}

}
