// Stand-in for the WeChat SDK and app (a share and sign-in service, not rebuilt).
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	void onReq(BaseReq req);
	void onResp(BaseResp resp);
}
