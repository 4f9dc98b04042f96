/*
 * Chains the two display animations: when the slide-in ends, it starts the service's
 * fadeOutAnimation on overlayView, reading both fields from the service at that moment.
 */
package service;

import android.view.animation.Animation;

class SlideInEndListener implements Animation.AnimationListener {

    final AzkarService service;

    SlideInEndListener(AzkarService service) {
        this.service = service;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.service.overlayView.startAnimation(this.service.fadeOutAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
