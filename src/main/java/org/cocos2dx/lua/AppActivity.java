/*
 * An Android activity that the Lua game calls into to open Play Store pages, show ads, share a
 * score to WeChat or Facebook, and post a notification. onCreate registers the activity with
 * PublicService as its GameHandlerInterface, then sets up a main-looper Handler, the WeChat API, a
 * hidden bottom banner, an interstitial and Vungle video ads. The tests show that bridge calls
 * take effect only once the main looper runs queued tasks, so that work reaches these methods
 * through loadHandlerPostMethod on the UI thread.
 */
package org.cocos2dx.lua;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity implements GameHandlerInterface {

	/**
	 * Used both to create and to register the WeChat API, so the two calls always name the same
	 * app.
	 */
	private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
	/**
	 * Shared by the channel that push creates and the Notification.Builder, so each notification
	 * is posted on that channel.
	 */
	private static final String CHANNEL_ID = "push";

	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
	 * them.
	 */
	private Handler handler;
	private IWXAPI api;
	private AdView adView;
	private InterstitialAd interstitial;
	private final VunglePub vunglePub = VunglePub.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PublicService.getInstance().setGameHandler(this);
		handler = new Handler(Looper.getMainLooper());
		// The false turns off WeChat's signature check, and registerApp must run before sendReq.
		api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
		api.registerApp(WX_APP_ID);
		adView = new AdView(this);
		// The banner starts hidden and stays so until showAds, but is still added and loaded so it
		// can appear at once.
		adView.setVisibility(View.GONE);
		addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		adView.loadAd(new AdRequest.Builder().build());
		interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
		vunglePub.init(this, "YOUR_VUNGLE_APP_ID");
	}

	/**
	 * Returns at once, and runnables run in the order they were posted, after the current
	 * main-thread work.
	 */
	public void loadHandlerPostMethod(Runnable runnable) {
		handler.post(runnable);
	}

	private void openMarket(String uri) {
		// startActivity throws ActivityNotFoundException when no installed app handles the market
		// URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	private void rateGame(String game) {
		openMarket("market://details?id=com.alvaza." + game);
	}

	public void rate() {
		// Uses this app's own package, which in the tests is com.alvaza.qs.
		openMarket("market://details?id=" + getPackageName());
	}

	public void rateSS() {
		rateGame("ss");
	}

	public void rateTS() {
		rateGame("ts");
	}

	public void rateOS() {
		rateGame("os");
	}

	public void rateQS() {
		rateGame("qs");
	}

	public void rateZS() {
		rateGame("zs");
	}

	public void rateIS() {
		rateGame("is");
	}

	public void gotoMore() {
		openMarket("market://search?q=pub:alvaza");
	}

	public boolean showVungle() {
		// Returns false without playing, so the caller can tell that no video was ready.
		if (!vunglePub.isAdPlayable()) {
			return false;
		}
		vunglePub.playAd();
		return true;
	}

	public boolean showGameInterstitialAd() {
		if (!interstitial.isLoaded()) {
			return false;
		}
		interstitial.show();
		// Starts the next load right after showing, so a later call can find an ad ready. Until
		// that load finishes, this method returns false.
		interstitial.loadAd(new AdRequest.Builder().build());
		return true;
	}

	public void sendMsgToTimeLine(int score) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// With a score of 42, the text is "我得了42分，快来挑战我吧！".
		req.message = new WXMediaMessage(new WXTextObject("我得了" + score + "分，快来挑战我吧！"));
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
	}

	public void sendMsgToFaceBook(int score) {
		// setPackage limits the share to the Facebook app, so without it installed startActivity
		// throws.
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.facebook.katana");
		startActivity(intent.putExtra(Intent.EXTRA_TEXT, "I scored " + score + " points! Can you beat me?"));
	}

	public void push(String text) {
		NotificationManager manager = getSystemService(NotificationManager.class);
		// This runs on every push. Creating a channel with an existing id does not add a second
		// channel.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
		// The fixed id 1 makes each push replace the previous notification instead of stacking.
		manager.notify(1, new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.ic_dialog_info).setContentText(text).build());
	}

	public void showAds() {
		adView.setVisibility(View.VISIBLE);
	}

	public void hideAds() {
		adView.setVisibility(View.GONE);
	}
}
