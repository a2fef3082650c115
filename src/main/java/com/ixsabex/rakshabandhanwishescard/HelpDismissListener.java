package com.ixsabex.rakshabandhanwishescard;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener which closes the help overlay and records that the help
 * was shown
 * 
 * @see android.view.View.OnClickListener
 */
class HelpDismissListener implements View.OnClickListener {

	final PageActivity activity;
	final Dialog dialog;

	HelpDismissListener(PageActivity activity, Dialog dialog) {

		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {

		dialog.dismiss();
		AppUtils.setHelpShown(activity);
	}

}
