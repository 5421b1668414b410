/*
 * load gives a context bound to a Robolectric activity. call turns plain Java values into
 * FREObjects, runs the named function, and lets queued main-thread work finish. run chains the two
 * from system properties and reports the outcome.
 */
package air.com.sk.new_;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Does the AIR runtime's part under Robolectric: creates the app's activity, loads the extension
 * class -Dextension, calls its function -Dfunction with the comma-separated -Dargs (a whole number
 * of up to nine digits as int, true/false as Boolean, else String), and prints the return value,
 * each status event and what the device then shows. The tests load extensions through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/**
	 * The order matters: initialize, then createContext, then setActivity, so the function finds
	 * an activity when it calls getActivity. The extension ID passed is empty.
	 */
	public static FREContext load(String extensionClass) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Needs a no-argument constructor; an unknown class name throws ClassNotFoundException to
		// the caller.
		FREExtension extension = (FREExtension) Class.forName(extensionClass).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	public static FREObject call(FREContext context, String key, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integer and Boolean become AIR int and Boolean, and every other argument is cast to
			// String, so any other type throws ClassCastException.
			if (args[i] instanceof Integer)
				objects[i] = FREObject.newObject((Integer) args[i]);
			else if (args[i] instanceof Boolean)
				objects[i] = FREObject.newObject((Boolean) args[i]);
			else
				objects[i] = FREObject.newObject((String) args[i]);
		}
		// An unknown key gets null from the map and so throws a NullPointerException here.
		FREObject result = context.getFunctions().get(key).call(context, objects);
		// Runs tasks the function posted to the main looper before the caller checks results.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@Test
	public void run() throws Exception {
		String given = System.getProperty("args", "");
		// A split limit of -1 keeps empty trailing words, so a,, gives three arguments; an unset
		// property gives no arguments.
		String[] words = given.isEmpty() ? new String[0] : given.split(",", -1);
		Object[] args = new Object[words.length];
		for (int i = 0; i < words.length; i++) {
			// Example: 90 and -5 become Integer, 1234567890 stays a String because it has ten
			// digits, and True stays a String because the check is case-sensitive.
			if (words[i].matches("-?\\d{1,9}"))
				args[i] = Integer.valueOf(words[i]);
			else if (words[i].equals("true") || words[i].equals("false"))
				args[i] = Boolean.valueOf(words[i]);
			else
				args[i] = words[i];
		}
		FREContext context = load(System.getProperty("extension"));
		FREObject result = call(context, System.getProperty("function"), args);

		System.out.println("returned: " + (result == null ? null : result.getAsString()));
		for (String event : context.statusEvents)
			System.out.println("status: " + event);
		// Only the most recent dialog, toast and started activity are printed, so earlier ones
		// from the same call go unreported.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null)
			System.out.println("dialog: " + dialog.getClass().getSimpleName() + " \"" + shadowOf(dialog).getTitle() + "\"");
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (started != null)
			System.out.println("started: " + started.toUri(0));
		NotificationManager notifications = (NotificationManager) context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(notifications).getAllNotifications();
		for (Notification notification : posted)
			System.out.println("notification: " + notification.extras.get(Notification.EXTRA_TITLE) + " / " + notification.extras.get(Notification.EXTRA_TEXT));
	}
}
