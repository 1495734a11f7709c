/*
 * Builds the exit dialog from the game_exit_dialog layout and shows it as soon as it is
 * constructed, with this object handling clicks on all three buttons.
 */
package com.dorneto.boxanddots.squares.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorneto.boxanddots.squares.R;

public class ExitGameDialog implements View.OnClickListener {
	Activity mActivity = null ;
	Dialog dialog = null;
	protected  ExitGameDialog (Activity context){
		mActivity = context;

		dialog = new Dialog(context);
		dialog.setTitle("Do You Want To Exit?");

		LayoutInflater li = context.getLayoutInflater();
		View view = li.inflate(R.layout.game_exit_dialog, null);
		dialog.setContentView(view);

		Button btnExitGame = dialog.findViewById(R.id.btn_exit);
		Button btnDownloadTrainingApp = dialog.findViewById(R.id.btn_download);
		Button btnCancel = dialog.findViewById(R.id.btn_no);

		btnExitGame.setOnClickListener(this);
		btnDownloadTrainingApp.setOnClickListener(this);

		btnCancel.setOnClickListener(this);
		dialog.show();

	}

	@Override
	public void onClick(View v) {
		// Exit dismisses the dialog and finishes the activity, and no dismisses it. Download opens
		// a market page and records the install in preferences only when the host is BoxoMainMenu
		// and an activity accepted the intent; otherwise the dialog simply stays open.
		switch (v.getId()) {
		case R.id.btn_exit:
			dialog.dismiss();
			mActivity.finish();
			break;
		case R.id.btn_download:
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.puzzletrainer"));   
			try {
				mActivity.startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				break;
			}
			if(mActivity instanceof BoxoMainMenu)
				((BoxoMainMenu)mActivity).mSharedPrefrenceManager.setWTLInsatlled();
			break;
		case R.id.btn_no:
			dialog.dismiss();
			break;
		}

	}

}
