// Stand-in for the WeChat SDK and app (a share and sign-in service, not rebuilt).
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneTimeline = 1;
		public WXMediaMessage message;
		public int scene;
	}
}
