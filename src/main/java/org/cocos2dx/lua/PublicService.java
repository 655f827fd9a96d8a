/*
 * Lazily created singleton that holds the single GameHandlerInterface BridgeJNI reads; gameHandler
 * stays null until setGameHandler is called.
 */
package org.cocos2dx.lua;

public class PublicService {

	private GameHandlerInterface gameHandler;
	private static PublicService INSTANCE = null;

	/**
	 * synchronized keeps two first calls from creating two instances.
	 */
	public static synchronized PublicService getInstance(){
		if (INSTANCE == null) {
			INSTANCE = new PublicService();
		}
		return INSTANCE;
	}
	
	public GameHandlerInterface getGameHandler() {
		return gameHandler;
	}

	public void setGameHandler(GameHandlerInterface gameHandler) {
		this.gameHandler = gameHandler;
	}
}
