/*
 * Receives the result of a WeChat SDK operation. onCreate builds an API object for the app ID and
 * hands it the launching intent, and the SDK then calls back onReq or onResp on this activity.
 * onResp turns the response code into a toast, closes this activity and starts AppActivity again
 * so the game comes back to the front.
 */
package com.alvaza.qs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lua.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
	    api.handleIntent(getIntent(), this);
	    Log.d("adTest1", "WXEntryActivity create");
	}

	@Override
	public void onReq(BaseReq req) {
	}

	
	/**
	 *  微信返回响应到第三方应用时，会回调到该方法
	 *@param resp 一般为微信页面返回到游戏处，游戏这边做出对应的提示（比如分享成功或者失败）
	*/
	@Override
	public void onResp(BaseResp resp) {
		String result = "";
		
		// Only success, user cancel and denied authorization get their own text; every other code,
		// including unknown ones, falls to the generic error message.
		switch(resp.errCode){
		case BaseResp.ErrCode.ERR_OK:
			result = "发送成功";
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "分享取消";
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "发送失败";
			break;
		default:
			result = "出现异常";
		}
		
		
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
		//恢复当前游戏
		Intent goMainActivity = new Intent();
		goMainActivity.setClass(AppActivity.getContext(), AppActivity.class);
		startActivity(goMainActivity);
	}

	private void goToGetMsg() {
	}
	
	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
	}
}
