/*
 * Shows a three-button rate prompt. Rate opens a market details page for this package. Rate and No
 * thanks share one listener, which then stores dontshowagain as true through the caller's editor;
 * Later has no listener and stores nothing.
 */
package com.dorneto.boxanddots.squares.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {
	public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		DialogInterface.OnClickListener dontShowAgain = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which tells apart the two buttons that share this listener.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}
				editor.putBoolean("dontshowagain", true).commit();
			}
		};
		new AlertDialog.Builder(context)
				.setMessage("Enjoying Squares? Please rate it.")
				.setPositiveButton("Rate", dontShowAgain)
				.setNeutralButton("Later", null)
				.setNegativeButton("No thanks", dontShowAgain)
				.show();
	}
}
