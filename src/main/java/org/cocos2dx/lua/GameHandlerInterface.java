package org.cocos2dx.lua;

/**
 * Lists the operations BridgeJNI forwards. The implementation supplies them along with
 * loadHandlerPostMethod, which receives every forwarded call wrapped in a Runnable and decides
 * where it runs.
 */
public interface GameHandlerInterface {

    public void rate();
    public void rateSS();
    public void rateTS();
    public void rateOS();
    public void rateQS();
    public void rateZS();
    public void rateIS();
    public void gotoMore();
    public boolean showVungle();
    public boolean showGameInterstitialAd();
    public void sendMsgToTimeLine(int score);
    public void sendMsgToFaceBook(int score);
    public void push(String text);
    public void showAds();
	public void hideAds();

    public void loadHandlerPostMethod(Runnable runnable);
}
