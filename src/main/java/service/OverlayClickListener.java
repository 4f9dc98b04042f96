/*
 * Does nothing on click, but registering it makes the overlay clickable, so a touch's later
 * ACTION_UP reaches OverlayTouchListener.
 */
package service;

import android.view.View;

class OverlayClickListener implements View.OnClickListener {

  final AzkarService service;

  OverlayClickListener(AzkarService service) {
      this.service = service;
   }

   @Override
   public void onClick(View view) {
   }
}
