/*
 * Robolectric tests that drive AppActivity through static BridgeJNI calls, then run the main
 * looper so the queued work happens. They check what the activity did through the intents it
 * started, the log lines the stub SDKs write, the toasts WXEntryActivity shows, and the
 * notifications posted. Each test starts from a fresh activity built in launch.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alvaza.qs.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity app;

	@Before
	public void launch() {
		// setup runs create, start and resume, so the banner and ad objects exist before each
		// test.
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Runs every queued main-looper task, then takes the oldest started intent not yet taken, or
	 * null if there is none.
	 */
	private Intent next() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Log lines come from the stub SDKs' Log.d calls and must match the whole message.
	 */
	private boolean logged(String msg) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(msg));
	}

	@Test
	public void rateOpensTheStorePagesAfterTheHandlerRuns() {
		BridgeJNI.rate();
		// Before the looper runs, nothing has started, which shows that the bridge call only
		// queues work.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("market://details?id=com.alvaza.qs", next().getDataString());
		BridgeJNI.rateZS();
		assertEquals("market://details?id=com.alvaza.zs", next().getDataString());
	}

	@Test
	public void gotoMoreSearchesTheMakersGames() {
		BridgeJNI.gotoMore();
		Intent intent = next();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:alvaza", intent.getDataString());
	}

	@Test
	public void interstitialIsShownAndTheNextLoaded() {
		BridgeJNI.showInterstritial();
		next();
		assertTrue(logged("interstitial shown"));
		// show was followed by a fresh loadAd, so a second direct call finds an ad loaded.
		assertTrue(app.showGameInterstitialAd());
	}

	@Test
	public void videoAdIsPlayed() {
		BridgeJNI.showVungle();
		next();
		assertTrue(logged("video ad played"));
	}

	@Test
	public void showADShowsAndHidesTheBanner() {
		// The stub Cocos2dxActivity adds no views, so the banner added in onCreate is the content
		// frame's first child.
		View banner = ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(View.GONE, banner.getVisibility());
		BridgeJNI.showAD(true);
		next();
		assertEquals(View.VISIBLE, banner.getVisibility());
		BridgeJNI.showAD(false);
		next();
		assertEquals(View.GONE, banner.getVisibility());
	}

	private WXEntryActivity answer(Intent intent) {
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	@Test
	public void timelineShareIsAnsweredThroughWXEntryActivity() {
		BridgeJNI.sendMsgToTimeLine(42);
		// The stub WeChat API answers the share by starting WXEntryActivity with ERR_OK.
		Intent intent = next();
		assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(logged("post: 我得了42分，快来挑战我吧！"));
		// Building WXEntryActivity from that intent delivers WeChat's answer. The test expects a
		// success toast, finishing, and a return to AppActivity.
		WXEntryActivity entry = answer(intent);
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());
		assertEquals(AppActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wxEntryActivityToastsEachOtherAnswer() {
		String[] texts = { "分享取消", "发送失败", "出现异常" };
		int[] codes = { -2, -4, 7 };
		for (int i = 0; i < codes.length; i++) {
			// Pairs by index: -2 (ERR_USER_CANCEL) gives 分享取消, -4 (ERR_AUTH_DENIED) gives 发送失败,
			// and 7, an unnamed code, gives 出现异常.
			answer(new Intent().putExtra("appId", "YOUR_WECHAT_APP_ID").putExtra("errCode", codes[i]));
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
		}
		// A different appId makes handleIntent refuse the intent, so the toast count stays at 3
		// and the activity stays open.
		WXEntryActivity other = answer(new Intent().putExtra("appId", "another").putExtra("errCode", 0));
		assertEquals(3, ShadowToast.shownToastCount());
		assertFalse(other.isFinishing());
	}

	@Test
	public void facebookSharesEachQueuedScore() {
		BridgeJNI.sendMsgToFaceBook(10);
		BridgeJNI.sendMsgToFaceBook(20);
		for (String score : new String[] { "10", "20" }) {
			// runOneTask runs one posted task at a time, so score 10's intent is checked before
			// score 20's, in post order.
			shadowOf(Looper.getMainLooper()).runOneTask();
			Intent intent = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, intent.getAction());
			assertEquals("text/plain", intent.getType());
			assertEquals("com.facebook.katana", intent.getPackage());
			assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(score));
		}
	}

	@Test
	public void pushPostsANotification() {
		BridgeJNI.push("Come back");
		next();
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Come back", n.extras.getString(Notification.EXTRA_TEXT));
	}
}
