/*
 * Starts AzkarService on any broadcast without reading the intent, which also re-arms the
 * service's repeating alarm.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import service.AzkarService;

public class BootReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, AzkarService.class);
        context.startService(service);

    }
}
