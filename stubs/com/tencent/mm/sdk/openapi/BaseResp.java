// Stand-in for the WeChat SDK and app (a share and sign-in service, not rebuilt).
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	public int errCode;

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}
}
