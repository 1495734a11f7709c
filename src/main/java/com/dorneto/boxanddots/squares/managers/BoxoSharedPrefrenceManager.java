/*
 * Keeps the game's settings in the private preferences file boxo_prefs: the stored level (default
 * 1), the tutorial and new-level flags (true until their setters clear them), a game count
 * (default 0) and a flag that setWTLInsatlled sets.
 */
package com.dorneto.boxanddots.squares.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class BoxoSharedPrefrenceManager {
	private final SharedPreferences mPrefs;

	public BoxoSharedPrefrenceManager(Context context) {
		mPrefs = context.getSharedPreferences("boxo_prefs", Context.MODE_PRIVATE);
	}

	public int getLevelNum() {
		return mPrefs.getInt("levelNum", 1);
	}

	public void setLevelNum(int levelNum) {
		// commit writes synchronously, so the value is stored before the call returns; every
		// setter here does the same.
		mPrefs.edit().putInt("levelNum", levelNum).commit();
	}

	public boolean showTutorial() {
		return mPrefs.getBoolean("showTutorial", true);
	}

	public void setShowTutorial() {
		mPrefs.edit().putBoolean("showTutorial", false).commit();
	}

	public boolean isNewLevlPrefSet() {
		return mPrefs.getBoolean("newLevlPref", true);
	}

	public void setNewLevlPrefSet() {
		mPrefs.edit().putBoolean("newLevlPref", false).commit();
	}

	public int getGameCountsPref() {
		return mPrefs.getInt("gameCounts", 0);
	}

	public void setGameCountsPref(int gameCounts) {
		mPrefs.edit().putInt("gameCounts", gameCounts).commit();
	}

	public void setWTLInsatlled() {
		mPrefs.edit().putBoolean("wtlInstalled", true).commit();
	}
}
