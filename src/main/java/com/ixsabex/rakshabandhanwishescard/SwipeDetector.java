/*
 * Turns a fling on a view into one of four calls that a subclass supplies. The view's touches are
 * fed to a GestureDetector, which calls back onDown and onFling here.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener which detects a fling on its view and tells its direction
 * 
 * @see android.view.GestureDetector
 */
abstract class SwipeDetector extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	final GestureDetector detector;

	SwipeDetector(Context context) {

		detector = new GestureDetector(context, this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent event) {

		// Claims the down event; without this the view gets no later events of the gesture, so no
		// fling is seen.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {

		float dx = end.getX() - start.getX();
		float dy = end.getY() - start.getY();
		// The larger movement picks the axis, and a tie goes vertical. A leftward drag (dx -200)
		// shows the next card, and an upward one calls onSwipeUp.
		if (Math.abs(dx) > Math.abs(dy)) {
			if (dx < 0) {
				showNextCard();
			} else {
				showPreviousCard();
			}
		} else if (dy < 0) {
			onSwipeUp();
		} else {
			onSwipeDown();
		}
		return true;
	}

	abstract void onSwipeUp();

	abstract void onSwipeDown();

	abstract void showPreviousCard();

	abstract void showNextCard();

}
