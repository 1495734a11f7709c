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

/**
 * Exit prompt that builds and shows itself from the constructor. Each button is routed through
 * onClick.
 */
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

		// Looked up on the dialog after setContentView, since the buttons live in the inflated
		// layout.
		Button mBtnExitGame =  (Button)dialog.findViewById(R.id.btn_exit);
		Button mBtnDownloadTrainingAPp =  (Button)dialog.findViewById(R.id.btn_download);
		Button mBtnCancel =  (Button)dialog.findViewById(R.id.btn_no);

		mBtnExitGame.setOnClickListener(this);
		mBtnDownloadTrainingAPp.setOnClickListener(this);

		mBtnCancel.setOnClickListener(this);
		dialog.show();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_exit:
			dialog.dismiss();
			mActivity.finish();
			break;
		case R.id.btn_download:
			Intent startmyactivity = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.puzzletrainer"));   
			try {
				mActivity.startActivity(startmyactivity);
			} catch (ActivityNotFoundException e) {
				break;
			}
			// The install preference is recorded only when opened from BoxoMainMenu. The dialog
			// stays open.
			if(mActivity instanceof BoxoMainMenu)
				((BoxoMainMenu)mActivity).mSharedPrefrenceManager.setWTLInsatlled();
			break;
		case R.id.btn_no:
			dialog.dismiss();
			break;
		}

	}

}
