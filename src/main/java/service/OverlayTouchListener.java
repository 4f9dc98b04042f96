/*
 * Dismisses the overlay early when a finger lifts from it, using a quick 300 ms fade whose end is
 * handled by TouchDismissListener.
 */
package service;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jallero.islamic.azkar.R;

class OverlayTouchListener implements View.OnTouchListener {

    final AzkarService service;
    final WindowManager windowManager;

    OverlayTouchListener(AzkarService service, WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;
        // Only ACTION_UP is consumed. Other actions return false, so the view's own handling,
        // clickable through OverlayClickListener, takes the ACTION_DOWN and the gesture continues.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Animation fade_out = AnimationUtils.loadAnimation(this.service.getApplicationContext(), R.anim.azkar_fadeout);
            fade_out.setDuration(300);
            fade_out.setAnimationListener(new TouchDismissListener(this));
            this.service.overlayView.startAnimation(fade_out);
            // Detaching this listener stops a second tap during the fade from starting another
            // fade and a second window removal.
            this.service.overlayView.setOnTouchListener(null);
        } else {
            handled = false;
        }

        return handled;
    }

}
