/*
 * Slides two images sideways together as a value animator runs, moving the front out to the right
 * while the back comes in behind it.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Implementation of animation transition between 2 images using
 * the translatex animation
 * 
 * @see android.animation.ValueAnimator.AnimatorUpdateListener
 */
class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final WelcomeActivity activity;
    final ImageView frontImage;
    final ImageView backImage;

	SlideAnimationListener(WelcomeActivity activity, ImageView frontImage, ImageView backImage) {

		this.activity = activity;
		this.frontImage = frontImage;
        this.backImage = backImage;
	}
    
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    	
        // The animator must yield floats for this cast. For example, with width 400 and progress
        // 0.25 the front sits at 100 and the back, one width behind, at -300.
        final float progress = (float) valueAnimator.getAnimatedValue();
        final float width = frontImage.getWidth();
        final float translationX = width * progress;
        
        frontImage.setTranslationX(translationX);
        backImage.setTranslationX(translationX - width);
    }

}
