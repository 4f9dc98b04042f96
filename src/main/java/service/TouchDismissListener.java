/*
 * Finishes a tap dismissal: when the 300 ms fade ends, it removes windowContainer and stops the
 * service. It reaches both the window manager and the service through the OverlayTouchListener
 * that created it.
 */
package service;

import android.view.animation.Animation;

class TouchDismissListener implements Animation.AnimationListener {

   final OverlayTouchListener touchListener;

   TouchDismissListener(OverlayTouchListener touchListener) {
      this.touchListener = touchListener;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.touchListener.windowManager.removeView(this.touchListener.service.windowContainer);
      this.touchListener.service.stopSelf();
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
