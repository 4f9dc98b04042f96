/*
 * Ends a normal display: when the delayed fade-out finishes, it removes the service's
 * windowContainer from the window manager and stops the service. The next zekr then appears only
 * when the service is started again.
 */
package service;

import android.view.WindowManager;
import android.view.animation.Animation;

class FadeOutEndListener implements Animation.AnimationListener {

    final AzkarService service;
    final WindowManager windowManager;

    FadeOutEndListener(AzkarService service, WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.windowManager.removeView(service.windowContainer);
        this.service.stopSelf();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
