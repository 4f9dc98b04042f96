/*
 * Builds the reminder service directly and checks what happens once its onCreate has run. It
 * schedules a repeating alarm at the saved interval, adds an overlay view with one zekr to the
 * window manager, and later removes the overlay and stops itself. The tests read the service's
 * windowContainer and overlayView fields, and advance the main looper clock by whole seconds to
 * reach the timed dismissal. The last two tests check that the boot broadcast and AlarmAzkar each
 * start the service.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import receivers.AlarmAzkar;
import service.AzkarService;

public class AzkarServiceTest extends AppScreens {
	/**
	 * Matches any text that holds a character in the Arabic diacritic range U+064B to U+0652, so a
	 * zekr shown without tashkeel must not match.
	 */
	private static final String MARKS = ".*[\u064b-\u0652].*";

	private AzkarService service;

	private AzkarService start() {
		service = Robolectric.buildService(AzkarService.class).create().get();
		return service;
	}

	private boolean overlayShown() {
		ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
		// Shown means the service's container is among the views Robolectric's window manager
		// holds right now.
		return windows.getViews().contains(service.windowContainer);
	}

	private String zekr() {
		return ((TextView) service.overlayView.findViewById(R.id.textview_info)).getText().toString();
	}

	private void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void serviceSetsAlarmAndShowsRandomZekrThenLeaves() {
		prefs().edit().putInt("azkarInterval", 7).commit();
		start();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// A saved interval of 7 minutes gives 7 * 60 * 1000 = 420000 ms between alarms.
		assertEquals(7 * 60 * 1000, alarm.getIntervalMs());
		// The alarm's pending intent points back at AzkarService, so each firing reaches the
		// service again.
		assertEquals(AzkarService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertTrue(overlayShown());
		assertFalse(zekr().isEmpty());
		assertFalse(zekr(), zekr().matches(MARKS));
		// The overlay is still up after 10 seconds and gone after 22 in total, so the timeout lies
		// between the two.
		idleFor(10);
		assertTrue(overlayShown());
		idleFor(12);
		assertFalse(overlayShown());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void overlayKeepsTashkeelWhenOn() {
		prefs().edit().putBoolean("enableTshkel", true).commit();
		start();
		assertTrue(zekr(), zekr().matches(MARKS));
	}

	@Test
	public void tapDismissesOverlayEarly() {
		start();
		idleFor(1);
		long now = SystemClock.uptimeMillis();
		// A down and then an up at the same point, with the same time, form a tap on the overlay
		// view.
		service.overlayView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		service.overlayView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		idleFor(1);
		assertFalse(overlayShown());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void bootStartsService() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertEquals(AzkarService.class.getName(), startedService());
	}

	@Test
	public void alarmBroadcastStartsService() {
		// Calls the receiver directly instead of waiting for the alarm to fire.
		new AlarmAzkar().onReceive(app, new Intent(app, AlarmAzkar.class));
		assertEquals(AzkarService.class.getName(), startedService());
	}
}
