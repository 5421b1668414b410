/*
 * Exercises the GCM extension end to end: registration through RegistrationIntentService, push
 * handling in R2SGcmListenerService in the foreground, background and switched-off cases, and
 * local alarms that come back as pushes.
 */
package com.r2s.extension.android;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {
	private FREContext context;
	private Application app;

	@Before
	public void loadExtension() throws Exception {
		context = load("com.r2s.extension.android.gcm");
		app = RuntimeEnvironment.getApplication();
		// Every test starts in the background, so a push posts a notification unless the test
		// switches to the foreground.
		call(context, "gcmSetAppForeground", false);
	}

	private String register(String senderId) throws Exception {
		call(context, "gcmRegister", senderId);
		// gcmRegister only starts the service, and Robolectric does not run it, so the helper
		// builds the service and calls onHandleIntent itself.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(RegistrationIntentService.class, started).create().get().onHandleIntent(started);
		// The last status event, which is the service's TOKEN event or REGISTERING error event.
		return context.statusEvents.get(context.statusEvents.size() - 1);
	}

	private static void push(Intent intent) {
		// startCommand delivers the intent through onStartCommand, the path taken by a push or a
		// fired alarm.
		Robolectric.buildService(R2SGcmListenerService.class, intent).create().startCommand(0, 1);
	}

	private static Intent payload(String title, String message) {
		// Builds the JSON by concatenation, so the title and message must not contain quotes or
		// backslashes.
		return new Intent().putExtra("from", "1234")
				.putExtra("parameters", "{\"title\":\"" + title + "\",\"message\":\"" + message + "\"}");
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private static void assertShows(Notification notification, String title, String message) {
		assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(message, notification.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void registerWithPlayServicesSendsTheSendersToken() throws Exception {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		// Unlike the test that expects the error dialog, this one installs the Play services
		// package, and registration then reaches the token step.
		shadowOf(app.getPackageManager()).installPackage(playServices);

		String first = register("1111");
		// REGISTERING success comes first, sent by gcmRegister before the service runs.
		assertEquals("REGISTERING success", context.statusEvents.get(0));
		assertTrue(first.startsWith("TOKEN "));
		// Each sender gets a different token, and the third call expects INVALID_SENDER reported
		// as a REGISTERING error event.
		assertNotEquals(first, register("2222"));
		assertEquals("REGISTERING error java.io.IOException: INVALID_SENDER", register(""));
	}

	@Test
	public void registerWithoutPlayServicesShowsTheErrorDialog() throws Exception {
		call(context, "gcmRegister", "1111");
		assertEquals(List.of("REGISTERING error apiAvailability!"), context.statusEvents);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void unregister() throws Exception {
		call(context, "gcmUnRegister");
		assertEquals(List.of("UnREGISTERING success"), context.statusEvents);
	}

	@Test
	public void pushInBackgroundPostsANotification() {
		push(payload("Sale", "Half price today"));
		assertShows(notifications().get(0), "Sale", "Half price today");
		// In the background a push gives only a notification, with no event for AIR.
		assertEquals(List.of(), context.statusEvents);
	}

	@Test
	public void pushInForegroundSendsTheMessage() throws Exception {
		call(context, "gcmSetAppForeground", true);
		push(payload("Sale", "Half price today"));
		// In the foreground the message text goes to AIR as a GCM_MESSAGE event, and no
		// notification is posted.
		assertEquals(List.of("GCM_MESSAGE Half price today"), context.statusEvents);
		assertEquals(List.of(), notifications());
	}

	@Test
	public void pushSwitchedOffShowsNothing() throws Exception {
		// gcmSetSound with off is expected to mute pushes completely, not only their sound.
		call(context, "gcmSetSound", "off");
		push(payload("Sale", "Half price today"));
		assertEquals(List.of(), notifications());
	}

	@Test
	public void setAlarmPostsTheNotificationWhenDue() throws Exception {
		long before = System.currentTimeMillis();
		call(context, "setAlarm", 90, "Energy", "Your energy is full");
		AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
		// 90 seconds is 90 × 1000 = 90000 ms, so the trigger must lie between 90000 ms past the
		// clock read before the call and 90000 ms past the clock read after it.
		assertTrue(alarm.getTriggerAtMs() >= before + 90000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 90000);
		assertEquals(List.of(), notifications());

		// Firing the alarm records the service start of its PendingIntent; push then runs that
		// intent the same way a real push arrives.
		shadowOf(alarmManager).fireAlarm(alarm);
		push(shadowOf(app).getNextStartedService());
		assertShows(notifications().get(0), "Energy", "Your energy is full");
	}
}
