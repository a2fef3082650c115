package com.ixsabex.rakshabandhanwishescard;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener which pauses or resumes the background music and shows
 * its state on the button
 * 
 * @see android.view.View.OnClickListener
 */
class MusicButtonListener implements View.OnClickListener {

	final PageActivity activity;
	final ImageView button;

	MusicButtonListener(PageActivity activity, ImageView button) {

		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View arg0) {

		AppUtils.soundOff = PageActivity.backgroundMusic.isPlaying();
		if (AppUtils.soundOff) {
			PageActivity.backgroundMusic.pause();
		} else {
			PageActivity.backgroundMusic.start();
		}
		button.setImageResource(AppUtils.soundOff ? R.drawable.rad_sound_off : R.drawable.rad_sound_on);
	}

}
