/*
 * Gates library use through native checks. demoMode and unlock consult two static build flags
 * first and fall back to native methods. checkExpiry ends the process when the native expiry
 * status reports a bad state.
 */
package com.artifex.mupdf.fitz;

import android.util.Log;

public class Checker {

	/**
	 * The Pro flag is checked first. A Pro build is never in demo mode, a non-AppKit build is not
	 * either, and only the remaining case asks demoModeNative.
	 */
	public boolean demoMode() {
		if (isAppKitPro()) return false;
		if (!isAppKit()) return false;

		return demoModeNative();
	}

	public native boolean demoModeNative();

	/**
	 * A Pro build unlocks without reaching native code. Any other build passes both arguments
	 * through unchanged.
	 */
	public boolean unlock(String arg1, String arg2) {
		if (isAppKitPro()) return true;
		return unlockNative(arg1, arg2);
	}

	public native boolean unlockNative(String arg1, String arg2);

	/**
	 * Status 1 or 2 logs a reason and exits with code 0. Any other value returns normally.
	 */
	public void checkExpiry() {
		int status = getExpiryStatus();
		if (status == 1) {
			Log.e("libmupdf", "TERMINATING: not yet started");
			System.exit(0);
		}
		if (status == 2) {
			Log.e("libmupdf", "TERMINATING: expired");
			System.exit(0);
		}
	}

	public native int getExpiryStatus();
	public native long getStartTime();
	public native long getExpiryTime();
	public native String[] getVersionInfo();

	public static boolean isAppKit() {
		// Insert code to return whether this application is "AppKit".
		return true;
	}

	public static boolean isAppKitPro() {
		// Insert code to return whether this application is "AppKit Pro".
		return false;
	}
}
