/*
 * Steps a card preview backward or forward on horizontal swipes and ignores vertical ones. Each
 * step changes the fragment's slideIndex, looks up that card's resourceName from the static
 * PageActivity.cards as a drawable in the app package, keeps the id in imageResId and shows it in
 * pictureView.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.content.Context;

import com.ixsabex.rakshabandhanwishescard.PageActivity.PageFragment;

/**
 * Swipe listener used while previewing the cards to move to the previous
 * or the next card
 * 
 * @see com.ixsabex.rakshabandhanwishescard.SwipeDetector
 */
class CardSwipeListener extends SwipeDetector{

	final PageFragment preview;

	CardSwipeListener(PageFragment preview, Context context) {
		
		super(context);
		
		this.preview = preview;
	}

	@Override
	public void onSwipeUp() {
		// nothing to do
	}

	@Override
	public void onSwipeDown() {
		// nothing to do
	}

	@Override
	public void showPreviousCard() {
		
		// Backward wraps: from the first card it jumps to AppConfig.lastIndex, and a negative
		// index changes nothing.
		if (preview.slideIndex == 0) {
			preview.slideIndex = AppConfig.lastIndex;
			preview.imageResId = preview.activity.getResources().getIdentifier(PageActivity.cards.get(preview.slideIndex).resourceName, "drawable", preview.activity.getPackageName());
			preview.pictureView.setImageResource(preview.imageResId);
		} else if (preview.slideIndex > 0) {
			preview.slideIndex--;
			preview.imageResId = preview.activity.getResources().getIdentifier(PageActivity.cards.get(preview.slideIndex).resourceName, "drawable", preview.activity.getPackageName());
			preview.pictureView.setImageResource(preview.imageResId);
		}
	
	}

	@Override
	public void showNextCard() {

		// From index 0 the preview first jumps to itemPosition and then steps one further, so
		// itemPosition 3 ends on card 4 when lastIndex is above 3.
		if (preview.slideIndex == 0) {
			preview.slideIndex = preview.itemPosition;
			preview.imageResId = preview.activity.getResources().getIdentifier(PageActivity.cards.get(preview.slideIndex).resourceName, "drawable", preview.activity.getPackageName());
			preview.pictureView.setImageResource(preview.imageResId);
		}
		
		// Forward does not wrap: at lastIndex nothing changes.
		if (preview.slideIndex < AppConfig.lastIndex) {
			preview.slideIndex++;
			preview.imageResId = preview.activity.getResources().getIdentifier(PageActivity.cards.get(preview.slideIndex).resourceName, "drawable", preview.activity.getPackageName());
			preview.pictureView.setImageResource(preview.imageResId);
		}
	
	}

}
