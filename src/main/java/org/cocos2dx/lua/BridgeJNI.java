/*
 * Exposes static entry points that forward game requests, such as ads, rating prompts, sharing a
 * score and push text, to the registered GameHandlerInterface. Each method builds a Runnable
 * around one handler call and gives it to the handler's loadHandlerPostMethod, so the handler, not
 * the caller, decides when and where the work runs. Every method reads the handler from the
 * PublicService singleton, so setGameHandler must have been called first; otherwise getGameHandler
 * returns null and the call throws a NullPointerException.
 */
package org.cocos2dx.lua;

public class BridgeJNI {

	public BridgeJNI(){}
	
	//////////////////////////////广告相关///////////////
	public static void showAD(boolean show) {
		// showAD(true) posts showAds and showAD(false) posts hideAds; neither handler call runs
		// synchronously here.
		if (show) {
			showAds();
		} else {
			hideAds();
		}
    }

    public static void cacheInterstritial() {
    }

	public static void showInterstritial(){
		// This first lookup only serves to reach loadHandlerPostMethod; the Runnable looks the
		// handler up again when it runs.
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run(){
				// Looking the handler up at run time means that if setGameHandler replaces it
				// between posting and running, the new handler gets the call.
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				// The boolean returned by showGameInterstitialAd is dropped, so the caller cannot
				// learn whether an ad was shown.
				act.showGameInterstitialAd();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	public static void showVungle(){
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				// As with the interstitial, the result of showVungle is dropped.
				act.showVungle();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	/**
	 * The rate variants here and below share one pattern and differ only in which handler method
	 * the Runnable calls.
	 */
	public static void rate(){
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rate();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
	public static void rateSS() {
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateSS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}

    public static void rateTS() {
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateTS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }

    public static void rateOS() {
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateOS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    public static void rateQS() {
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateQS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    public static void rateZS() { 
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateZS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
   }
    public static void rateIS() {
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {	
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.rateIS();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    public static void gotoMore(){
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.gotoMore();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    /**
     * The anonymous Runnable captures score, which compiles because the parameter is never
     * reassigned; the value passed here is the one the handler receives later.
     */
    public static void sendMsgToTimeLine(int score){
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.sendMsgToTimeLine(score);
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    public static void sendMsgToFaceBook(int score){
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.sendMsgToFaceBook(score);
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }
    /**
     * text is captured the same way and passed to the handler unchanged, null included.
     */
    public static void push(String text){
    	PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.push(text);
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
    }

	/**
	 * showAds and hideAds are also what showAD calls, so the boolean switch and these direct calls
	 * both go through the same posting.
	 */
	public static void showAds(){
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.showAds();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}

	/**
	 * Posting order follows call order only as far as the handler's loadHandlerPostMethod keeps
	 * it; a hide issued right after a show is not guaranteed here to run second.
	 */
	public static void hideAds(){
		PublicService pubService = PublicService.getInstance();
		Runnable r1 = new Runnable() {
			@Override
			public void run() {
				PublicService pubService = PublicService.getInstance();
				GameHandlerInterface act = pubService.getGameHandler();
				act.hideAds();
			}
		};
		pubService.getGameHandler().loadHandlerPostMethod(r1);
	}
    
  
}
