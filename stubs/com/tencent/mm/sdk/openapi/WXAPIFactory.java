// Stand-in for the WeChat SDK and app (a share and sign-in service, not rebuilt).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			private boolean registered;

			public boolean registerApp(String id) {
				registered = true;
				return true;
			}

			// WeChat answers a share by starting the app's wxapi.WXEntryActivity.
			public boolean sendReq(BaseReq req) {
				if (!registered) {
					return false;
				}
				// The real SDK passes the request to the WeChat app. This stub answers itself at
				// once with ERR_OK, so every registered share succeeds.
				Log.d("WeChat", "post: " + ((SendMessageToWX.Req) req).message.mediaObject.text);
				Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
				answer.putExtra("appId", appId).putExtra("errCode", BaseResp.ErrCode.ERR_OK);
				context.startActivity(answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}

			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (!appId.equals(intent.getStringExtra("appId"))) {
					return false;
				}
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", 0);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
