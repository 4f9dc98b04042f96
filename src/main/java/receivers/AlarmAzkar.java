/*
 * Starts AzkarService on any broadcast; since the overlay is built in onCreate, nothing new shows
 * if the service is already running.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import service.AzkarService;

public class AlarmAzkar extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, AzkarService.class);
        context.startService(service);

    }
}
