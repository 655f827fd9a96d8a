/*
 * Each ';'-separated entry of -Dcalls is a BridgeJNI method name, optionally followed by one
 * argument, for example "showAD true; push Come back". Every public BridgeJNI method with that
 * name is invoked by reflection. After each entry the main looper is drained. WeChat answers are
 * then delivered to WXEntryActivity, other started intents are printed as URIs, and the newest
 * toast and any new notifications are printed.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.alvaza.qs.wxapi.WXEntryActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the game as Android does and makes the Lua side's calls given in -Dcalls; asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// Sends Log output, including the stub SDKs' lines, to the console.
		ShadowLog.stream = System.out;
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		int toasts = 0;
		List<Notification> notifications = new ArrayList<>();
		// An unset property gives one empty entry, which matches no method, so the loop only idles
		// the looper once.
		for (String call : System.getProperty("calls", "").split(";")) {
			// The limit of 2 keeps spaces in the argument: "push Come back" gives push and "Come
			// back".
			String[] parts = call.trim().split(" ", 2);
			for (Method m : BridgeJNI.class.getMethods()) {
				if (!m.getName().equals(parts[0])) {
					continue;
				}
				Class<?>[] types = m.getParameterTypes();
				// "sendMsgToFaceBook 20" passes Integer 20, "showAD true" passes Boolean.TRUE, and
				// any other type gets the text. A parameter with no argument given throws
				// ArrayIndexOutOfBoundsException.
				Object[] args = types.length == 0 ? new Object[0] : new Object[] { types[0] == int.class
						? Integer.valueOf(parts[1]) : types[0] == boolean.class ? Boolean.valueOf(parts[1]) : parts[1] };
				System.out.println("> " + call.trim());
				// The null receiver works because these bridge methods are static.
				m.invoke(null, args);
			}
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
				if (intent.getComponent() != null && intent.getComponent().getClassName().equals(WXEntryActivity.class.getName())) {
					Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
				} else {
					System.out.println("started: " + intent.toUri(0));
				}
			}
			// Only the latest toast is printed, even if one entry showed several.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
				// Notifications already printed are kept, so each one is printed once across
				// entries.
				if (!notifications.contains(n)) {
					notifications.add(n);
					System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TEXT));
				}
			}
		}
	}
}
