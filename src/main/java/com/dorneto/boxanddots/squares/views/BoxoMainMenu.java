/*
 * Shows the main menu and starts the game from its play buttons. onPlayClick sets ANDROID_MODE
 * true for any view except the two-player button, and takes the difficulty from the view's tag,
 * which must hold an integer string or parseInt throws. Back opens the exit dialog.
 */
package com.dorneto.boxanddots.squares.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorneto.boxanddots.squares.R;
import com.dorneto.boxanddots.squares.managers.BoxoSharedPrefrenceManager;

public class BoxoMainMenu extends Activity {
	public BoxoSharedPrefrenceManager mSharedPrefrenceManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		mSharedPrefrenceManager = new BoxoSharedPrefrenceManager(this);
	}

	public void onPlayClick(View v) {
		Intent intent = new Intent(this, BoxoMainGameActivity.class);
		intent.putExtra("ANDROID_MODE", v.getId() != R.id.btn_two_players);
		intent.putExtra("Diffuclty level", Integer.parseInt((String) v.getTag()));
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		new ExitGameDialog(this);
	}
}
