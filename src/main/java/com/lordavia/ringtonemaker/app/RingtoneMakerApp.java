/*
 * Stores itself as the app context before starting the ad factory, so getAppContext already
 * answers while initialize runs.
 */
package com.lordavia.ringtonemaker.app;

import android.app.Application;
import android.content.Context;

import com.lordavia.ad.factory.AdServiceFactoryImpl;

/**
 * The app's Application: keeps the app context and starts the ad factory.
 */
public class RingtoneMakerApp extends Application {
	private static Context appContext;
	/**
	 * Always true here, since nothing in this class changes it.
	 */
	private static boolean adMobEnabled = true;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		AdServiceFactoryImpl.getInstance().initialize(this);
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static boolean isAdMobEnabled() {
		return adMobEnabled;
	}
}
