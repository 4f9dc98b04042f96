/*
 * Shows one random zekr in a small floating window over other apps, then removes it and stops,
 * while a repeating alarm restarts the service for the next one. onCreate does all the work: it
 * re-arms the alarm, reads the text through AzkarDbHelper, adds the window, and starts a 500 ms
 * slide-in. The slide-in's end listener starts a 2000 ms fade-out delayed by 18000 ms. The
 * listener classes in this package read the public view and animation fields, and either the
 * fade-out ending or a tap on the overlay removes windowContainer and calls stopSelf.
 */
package service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallero.islamic.azkar.R;
import com.jallero.islamic.azkar.database.AzkarDbHelper;

import java.util.Calendar;

public class AzkarService extends Service {

    public ViewGroup windowContainer;
    public ViewGroup overlayView;
    public Animation slideInAnimation;
    public Animation fadeOutAnimation;

    /**
     * Same mark stripping as in AzkarDbHelper, applied here to the single overlay string.
     */
    private static String removeTashkeel(String text) {
        String[] strArr = new String[]{"\u0651", "\u064e", "\u0650", "~", "\u064b", "\u064d", "\u0652", "\u064f", "\u064c"};
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            for (int j = 0; j < text.length(); j++) {
                text = text.replace(str, "");
            }
        }
        return text;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences setting = getSharedPreferences("app_setts", MODE_PRIVATE);
        // The preference is in minutes; the default 5 gives 5 * 60 * 1000 = 300000 ms between
        // alarms.
        int interval = setting.getInt("azkarInterval", 5) * 60 * 1000;


        boolean alarmUp = false;


        Intent mIntent = new Intent(getApplicationContext(), AzkarService.class);

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Truncates now to the start of the current hour, so at 14:37:12.500 the first trigger
        // becomes 14:00:00.000 and later triggers follow every interval from there.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        PendingIntent pIntent = null;


        if (!alarmUp) {
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for the same intent and makes a
            // fresh one, so the alarm is registered again with the current interval preference
            // each time the service is created.
            pIntent = PendingIntent.getService(this, 0, mIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        am.setRepeating(AlarmManager.RTC, calendar.getTime().getTime(), interval, pIntent);


        // A TYPE_PHONE window drawn above other apps. It is not focusable, so keys stay with the
        // app behind; it is not touch modal, so touches outside it pass through; and it is
        // translucent, so the layout's transparency shows.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);


        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and hosted in windowContainer below; the listeners attached
        // here let a tap dismiss it early.
        this.overlayView = (RelativeLayout) inflater.inflate(R.layout.overlay, null);
        overlayView.setOnClickListener(new OverlayClickListener(this));
        overlayView.setOnTouchListener(new OverlayTouchListener(this, wm));

        TextView textView=(TextView)overlayView.findViewById(R.id.textview_info);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/art.ttf"));


        //get random zekr string from database

        AzkarDbHelper azkarDbHelper = new AzkarDbHelper(getApplicationContext());

        // The helper constructed just above copies the bundled database if missing, so this read
        // works even if the service is the first to open it; an empty table yields the text
        // nothing.
        String zekrString = azkarDbHelper.getRandomZekr();

        boolean isTashkelEnabled = setting.getBoolean("enableTshkel", false);

        if(!isTashkelEnabled)
            textView.setText(removeTashkeel(zekrString));
        else
            textView.setText(zekrString);




        // Anchored at the bottom right; verticalMargin 0.35 lifts it by 35% of the screen height
        // from the bottom edge.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.verticalMargin = 0.35f;
        // Hidden at first and shown below only when appOnOff is true (default true), while the
        // window itself is added either way.
        overlayView.setVisibility(View.GONE);

        // This FrameLayout is the view actually added to the window manager, so the listeners
        // remove this container and the overlay goes with it.
        windowContainer = new FrameLayout(this);

        wm.addView( windowContainer, params);

        windowContainer.addView(overlayView);

        if (setting.getBoolean("appOnOff", true)) {
            overlayView.setVisibility(View.VISIBLE);
        }

        // The slide-in's end listener starts fadeOutAnimation, so that field must be set before
        // the slide-in is started at the end of onCreate.
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.azkar_slidein);
        slideInAnimation.setDuration(500);
        slideInAnimation.setAnimationListener(new SlideInEndListener(this));

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.azkar_fadeout);
        fadeOutAnimation.setDuration(2000);
        // An 18000 ms offset plus a 2000 ms fade keeps the zekr up about 20.5 s from the start of
        // the slide-in (500 + 18000 + 2000 ms), after which FadeOutEndListener removes the window.
        fadeOutAnimation.setStartOffset(18000);
        fadeOutAnimation.setAnimationListener(new FadeOutEndListener(this, wm));

        overlayView.startAnimation(slideInAnimation);


    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed while started,
        // which reruns onCreate and shows a new zekr.
        return START_STICKY;
    }


}
