/*
 * Runs one round of the dots-and-boxes game as an AndEngine BaseGameActivity. onCreate reads the
 * mode and difficulty from the intent extras and starts loading an interstitial ad. The engine
 * then calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that order to build
 * the camera, the managers, the layered scene and the opening challenge dialog. Each manager is
 * constructed with this activity, which exposes all of them through getters. A per-frame check
 * asks the level manager whether the round is finished, and the end panel is drawn on scene layer
 * 6. Level progress, the tutorial flag and a games-played counter are kept in the
 * shared-preference manager.
 */
package com.dorneto.boxanddots.squares.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dorneto.boxanddots.squares.R;
import com.dorneto.boxanddots.squares.managers.AndroidGameManager;
import com.dorneto.boxanddots.squares.managers.BoxoBoardManager;
import com.dorneto.boxanddots.squares.managers.BoxoEntitiesManager;
import com.dorneto.boxanddots.squares.managers.BoxoFontManager;
import com.dorneto.boxanddots.squares.managers.BoxoLevelManager;
import com.dorneto.boxanddots.squares.managers.BoxoPlacementManager;
import com.dorneto.boxanddots.squares.managers.BoxoScreenManager;
import com.dorneto.boxanddots.squares.managers.BoxoSharedPrefrenceManager;
import com.dorneto.boxanddots.squares.managers.BoxoSoundManager;
import com.dorneto.boxanddots.squares.managers.BoxoTextureManager;
import com.dorneto.boxanddots.squares.managers.BoxoTrainingManager;
import com.dorneto.boxanddots.squares.utils.AppRater;
import com.dorneto.boxanddots.squares.utils.BoxoLog;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;

public class BoxoMainGameActivity extends BaseGameActivity {

	private InterstitialAd interstitial;
	private boolean isAlertDialogonTop = false;
	private AndroidGameManager mAndroidGameManager;
	private Engine mEngine;
	private Camera mCamera;
	private Scene mScene;


	private BoxoTrainingManager mTrainingManager;
	private BoxoFontManager mFontManager;
	private BoxoTextureManager mTextureManager;
	private BoxoBoardManager mBoardManager;
	private BoxoLevelManager mLevelManager;
	private BoxoEntitiesManager mEntitiesManager;
	private BoxoSoundManager mSoundManager;
	private BoxoSharedPrefrenceManager mSharedPrefManager;
	private BoxoPlacementManager mPlacementManager;

	private ChangeableText mChallengeModeText;
	/**
	 * Stops gameCompleteLogic from handling the same completion again on later frames;
	 * gameOverLogic also sets it, and only tryAgainPuzzle clears it.
	 */
	private boolean mGameComplete = false;
	private boolean mGameOver = false;
	private boolean isChalengeMode = false;
	/**
	 * True while the help overlay from onLoadScene may be on layer 6; while it is set, the back
	 * key removes the overlay instead of finishing the activity.
	 */
	public boolean isTutorial = false;
	private String puzzleImageName = "";
	public AndroidGameManager getAndroidGameManager() {
		return mAndroidGameManager;
	}

	public void setAndroidGameManager(AndroidGameManager mAndroidGameManager) {
		this.mAndroidGameManager = mAndroidGameManager;
	}

	private int showInterstetial = 0;

	private float mChalengeModeInitialtime = 0;

	private float mInitialtime = 0;

	private int mTotalPuzzlesCount = 0;

	/**
	 * Defaults to 1, but when extras exist without this key Bundle.getInt yields 0;
	 * showAlertDialog only reacts to 2 or 3.
	 */
	public int gameDifficultyLevel = 1;
	/**
	 * Picks the end-panel texture and enables the challenge dialog; when extras exist without the
	 * key, Bundle.getBoolean yields false.
	 */
	private boolean isAndroidMode = true;

	public boolean isAndroidMode() {
		return isAndroidMode;
	}

	public void setAndroidMode(boolean isAndroidMode) {
		this.isAndroidMode = isAndroidMode;
	}

	@Override
	public Engine getEngine() {
		return mEngine;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}


	public BoxoTrainingManager getTrainingManager() {
		return mTrainingManager;
	}

	public BoxoTextureManager getTextureManager() {
		return mTextureManager;
	}

	public BoxoFontManager getFontManager() {
		return mFontManager;
	}

	public BoxoBoardManager getBoardManager() {
		return mBoardManager;
	}

	public BoxoLevelManager getLevelManager() {
		return mLevelManager;
	}

	public BoxoEntitiesManager getEntitiesManager() {
		return mEntitiesManager;
	}

	public BoxoSoundManager getSoundManager() {
		return mSoundManager;
	}

	public BoxoPlacementManager getPlacementManager() {
		return mPlacementManager;
	}

	public BoxoSharedPrefrenceManager getSharedPrefManager() {
		return mSharedPrefManager;
	}

	public String getPuzzleImageName() {
		return puzzleImageName;
	}

	/**
	 * The stored float is truncated, e.g. 59.8 is returned as 59.
	 */
	public int getInitialtime() {
		return (int) mInitialtime;
	}

	public int getTotalPuzzlesCount() {
		return mTotalPuzzlesCount;
	}

	public void setInitialtime(int initialtime) {
		this.mInitialtime = initialtime;
	}

	public boolean isChalengeMode() {
		return isChalengeMode;
	}

	@Override
	public void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// The Mobile Ads SDK is initialised before prepareInterstetial requests the first ad.
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

		prepareInterstetial();

		// Without extras, or if reading them throws, the field defaults above stay in effect.
		Bundle extras = getIntent().getExtras();
		if(null!=extras) {
			try {
				isAndroidMode = extras.getBoolean("ANDROID_MODE");
				gameDifficultyLevel = extras.getInt("Diffuclty level");

			} catch (Exception e) {

			}
		}
		mUserStars = 0;
	}
	/**
	 * Creates the single InterstitialAd that displayInterstitial uses, so it must run in onCreate
	 * before any call that shows an ad.
	 */
	private void prepareInterstetial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		requestNewInterstitial();

	}


	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	/**
	 * A loaded ad is shown at once and the next one requested. Otherwise a listener shows the
	 * pending ad when it loads and clears itself first, so the follow-up request does not pop up a
	 * second ad.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			requestNewInterstitial();
		} else
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.setAdListener(null);
					interstitial.show();
					requestNewInterstitial();
				}

			}
		});
	}

	@Override
	public Engine onLoadEngine() {
		// Screen constants must be set before CAMERA_WIDTH is read; the camera height is fixed at
		// 480, and FillResolutionPolicy stretches this view to the whole screen.
		BoxoScreenManager.initalizeScreenConstants(this);

		this.mCamera = new Camera(0, 0,
				BoxoScreenManager.CAMERA_WIDTH,
				480);
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new FillResolutionPolicy(), this.mCamera);
		// Touch events are then delivered on the update thread, so touch handlers can change the
		// scene directly.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		mEngine =new Engine(engineOptions);

		return mEngine;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onLoadResources() {

		// Textures are loaded before the level and game managers are created. A font-loading
		// failure is only printed, so sounds and music still load.
		mSharedPrefManager = new BoxoSharedPrefrenceManager(this);
		mTextureManager = new BoxoTextureManager(this);
		mFontManager = new BoxoFontManager(this);
		mEntitiesManager = new BoxoEntitiesManager(this);
		mSoundManager = new BoxoSoundManager(this);
		mBoardManager = new BoxoBoardManager(this);
		mTextureManager.initializeAndLoadTextures();
		mLevelManager = new BoxoLevelManager(this);
		mAndroidGameManager=new AndroidGameManager(this);
		try{
			mFontManager.initializeAndLoadFonts();
		}catch (Exception e) {
			e.printStackTrace();
		}
		mSoundManager.initAndLoadSoundsAndMusic();
	}

	@Override
	public Scene onLoadScene() {
		// Each scene update first runs the completion check, which is what drives the end-of-round
		// flow.
		mScene = new Scene()
		{
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				gameCompleteLogic();
				super.onManagedUpdate(pSecondsElapsed);
			}
		};

		// Seven empty entities act as draw layers 0 to 6. Children attached later are drawn on
		// top, so overlays go on layer 6.
		for (int i = 0; i < 7; i++) {
			mScene.attachChild(new Entity());
		}

		mEntitiesManager.initAndAttachEntities();
		// Saved levels 1 to 12 load their own layout. Any other value, such as 13 after level 12
		// is finished, or 0, picks a layout from an inclusive random draw of 1 to 10.
		if (mSharedPrefManager.getLevelNum() == 1) {
			mLevelManager.initLevel1();
		} else if (mSharedPrefManager.getLevelNum() == 2) {
			mLevelManager.initLevel2();
		} else if (mSharedPrefManager.getLevelNum() == 3) {
			mLevelManager.initLevel3();
		} else if (mSharedPrefManager.getLevelNum() == 4) {
			mLevelManager.initLevel4();
		}else if (mSharedPrefManager.getLevelNum() == 5) {
			mLevelManager.initLevel5();
		}else if (mSharedPrefManager.getLevelNum() == 6) {
			mLevelManager.initLevel6();
		}else if (mSharedPrefManager.getLevelNum() == 7) {
			mLevelManager.initLevel7();
		}else if (mSharedPrefManager.getLevelNum() == 8) {
			mLevelManager.initLevel8();
		}else if (mSharedPrefManager.getLevelNum() == 9) {
			mLevelManager.initLevel9();
		}else if (mSharedPrefManager.getLevelNum() == 10) {
			mLevelManager.initLevel10();
		}else if (mSharedPrefManager.getLevelNum() == 11) {
			mLevelManager.initLevel11();
		}else if (mSharedPrefManager.getLevelNum() == 12) {
			mLevelManager.initLevel12();
		}else {
			int random = MathUtils.random(1, 10);
			if (random == 1) {
				mLevelManager.initLevel12();
			}else if (random == 2) {
				mLevelManager.initLevel4();
			}else if (random == 3) {
				mLevelManager.initLevel4();
			}else if (random == 4) {
				mLevelManager.initLevel5();
			}else if (random == 5) {
				mLevelManager.initLevel6();
			}else if (random == 6) {
				mLevelManager.initLevel7();
			}else if (random == 7) {
				mLevelManager.initLevel8();
			}else if (random == 8) {
				mLevelManager.initLevel10();
			}else if (random == 9) {
				mLevelManager.initLevel9();
			}else  {
				mLevelManager.initLevel11();
			}
		}
		// The help overlay is centred at (400, 240). Its touch handler consumes touches while it
		// is visible, and front-to-back traversal lets it receive them before entities below it.
		if (mSharedPrefManager.showTutorial()) {
			TextureRegion helpTextureRegion = getTextureManager().getLoadedTextureRegion("help.png");
			final HowToplay help = new HowToplay(
					400 - helpTextureRegion.getWidth() / 2,
					240 - helpTextureRegion.getHeight() / 2,
					helpTextureRegion, this) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					return isVisible();
				}
			};
			isTutorial = true;
			mScene.registerTouchArea(help);
			mScene.setOnAreaTouchTraversalFrontToBack();
			help.setPosition(400F - help.getWidth() / 2, 240F - help.getHeight() / 2);
			help.setOnTouchArea();
			mScene.getChild(6).attachChild(help);
		}
		// With a saved level above 8 and isNewLevlPrefSet true, the level drops to 8 (e.g. 11
		// becomes 8). The flag is set in both branches.
		if (mSharedPrefManager.getLevelNum() > 8 && mSharedPrefManager.isNewLevlPrefSet()) {
			mSharedPrefManager.setLevelNum(8);
			mSharedPrefManager.setNewLevlPrefSet();
		}else
			mSharedPrefManager.setNewLevlPrefSet();
		return mScene;
	}

	/**
	 * Called every frame from the scene update. mGameComplete makes the completion work run once,
	 * until tryAgainPuzzle clears it.
	 */
	private void gameCompleteLogic() {
		// On the first frame where checkGameComplete is true, the saved level is advanced, e.g. 3
		// becomes 4, so the next scene load starts the following layout.
		if (!mGameOver && !mGameComplete) {
			if (!mGameComplete && mLevelManager.checkGameComplete()) {
				mGameComplete = true;
				mSharedPrefManager.setShowTutorial();
				mSharedPrefManager.setLevelNum(mSharedPrefManager.getLevelNum() + 1);
				runOnUiThread(new Runnable()	{
					@Override
					public void run() {
					}
				});
				BoxoLog.i("ASSignment Complete");
				// The one-shot timer fires after 2 seconds of scene time on the update thread, so
				// sound and dialogs are posted to the UI thread.
				getScene().registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {	
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						BoxoMainGameActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								getSoundManager().playSound(5);
								showEndDialog();
								openRateUsdialog();
							}
						});
					}
				}));
				// Counted immediately, before the timer fires, so openRateUsdialog sees the new
				// total, e.g. 2 on the second completion.
				mSharedPrefManager.setGameCountsPref(mSharedPrefManager.getGameCountsPref()+1);
			}
		} 
	}

	/**
	 * Setting mGameComplete stops the per-frame completion check, so the level is not advanced.
	 * After 2 seconds the scores are forced to 0 for user 0 and 5 for user 1 before the end panel
	 * appears.
	 */
	public void gameOverLogic() {
			mGameComplete = true;
			getScene().registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					BoxoMainGameActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							getSoundManager().playSound(5);
							mLevelManager.mUserInfo[0].setPoints(0);
							mLevelManager.mUserInfo[1].setPoints(5);
							showEndDialog();
						}
					});
				}
			}));
	}

	/**
	 * Called on the UI thread, so the dim overlay and the end panel at x = 160 are attached to
	 * layer 6 on the update thread, where scene changes belong.
	 */
	private void showEndDialog() {
		displayInterstitial();
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Rectangle overlayBg = new Rectangle(0, 0,
						BoxoScreenManager.CAMERA_WIDTH, 480);
				overlayBg.setColor(0f, 0f, 0f);
				overlayBg.setAlpha(0.5f);
				mScene.getChild(6).attachChild(overlayBg);

				final GameComplete gameCompletePanel = new GameComplete(160, 0,
						isAndroidMode ? getTextureManager().mGameEndBgAndroidMode: getTextureManager().mGameEndBg , BoxoMainGameActivity.this);
				mScene.getChild(6).attachChild(gameCompletePanel);
			}
		});
	}


	/**
	 * When the counter reaches 2 it is reset to 0, and the rate dialog opens unless
	 * "dontshowagain" is set in the "apprater" preferences. Any Throwable is swallowed.
	 */
	private void openRateUsdialog() {
		try{
			if(mSharedPrefManager.getGameCountsPref()>=2){
				SharedPreferences prefs = getSharedPreferences(
						"apprater", MODE_PRIVATE);
				mSharedPrefManager.setGameCountsPref(0);
				if (!prefs.getBoolean("dontshowagain", false)){
					AppRater.showRateDialog(this, prefs.edit());
				}}

		}catch (Throwable t) {			
		}
	}

	/**
	 * Music track 0 starts first; the challenge dialog is then shown on the UI thread, and
	 * failures in either are ignored.
	 */
	@Override
	public void onLoadComplete() {

		try{
			mSoundManager.playMusic(0);
		}catch (Exception e) {
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					showAlertDialog();
				} catch (Exception e) {

				}


			}

		});
	}
	private void showPlayAd(){

	}
	@Override
	protected void onDestroy() {


		super.onDestroy();
		// The sound manager is released only if onLoadResources created it.
		if(mSoundManager!=null)mSoundManager.releaseAllResources();
		mTextureManager = null;
		mFontManager = null;
		mEntitiesManager = null;
		mSoundManager = null;
		mEngine = null;
		mCamera = null;
		mScene = null;

		System.gc();

		try{
			int id = getTaskId();
			android.os.Process.killProcess(id);

		}catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		// The null checks cover a pause before the managers exist.
		if (mPlacementManager != null) {
			mPlacementManager.onPauseDo();
		}
		if (mSoundManager != null) {
			mSoundManager.pauseAllSoundsAndMusic();
		}
		BoxoLog.i("onPause");
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mSoundManager != null) {
			mSoundManager.resumeAllSoundsAndMusic();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void OnShowFullPuzzleImage() {

		mSoundManager.pauseAllSoundsAndMusic();
		BoxoMainGameActivity.this.runOnUiThread(new Runnable()	{
			@Override
			public void run() {

			}
		});
	}

	// ===========================================================
	// keyListener
	// ===========================================================
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// An ad request runs on every key press. Back removes the help overlay while it is layer
		// 6's first child in the tutorial, otherwise it finishes the activity. It always returns
		// true so the key is consumed.
		displayInterstitial();
		if(pKeyCode == KeyEvent.KEYCODE_BACK ) {

			if (isTutorial && mScene.getChild(6).getChild(0) != null
					&& mScene.getChild(6).getChild(0) instanceof HowToplay) {
				isTutorial = false;
				final HowToplay help = (HowToplay)mScene.getChild(6).getChild(0);
				mEngine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// The detach is posted to the update thread because key events arrive on
						// the UI thread.
						help.detachItself();
					}
				});
			}else
				finish();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	public void doPauseGame() {

		BoxoMainGameActivity.this.runOnUiThread(new Runnable()	{
			@Override
			public void run() {

			}
		});
	}

	/**
	 * Clearing both flags lets gameCompleteLogic check completion again each frame. The challenge
	 * timer restarts at 60 and the elapsed time at 0.
	 */
	public void tryAgainPuzzle(){
		displayInterstitial();
		if (mSoundManager != null) {
			mSoundManager.resumeAllSoundsAndMusic();
		}
		mGameComplete = false;	
		mGameOver = false;	
		mChalengeModeInitialtime = 60;
		mInitialtime = 0;
	}

	/**
	 * The dialog appears only in Android mode at difficulty 2 or 3. It cannot be cancelled, so
	 * only OK clears isAlertDialogonTop.
	 */
	public void showAlertDialog() {
		String message ="";
		if (isAndroidMode && gameDifficultyLevel == 2){
			message = "You Have to Collect All three Stars. Don't let Android to get any star Otherwise you Will lose";
		}else  	if (isAndroidMode && gameDifficultyLevel == 3){
			message = "You Have to Collect All three Stars and you also have to avoid from any SKull Otherwise you Will lose";
		} else return;
		isAlertDialogonTop = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle("Challenge!");
		builder.setMessage(message);
		builder.setIcon(R.drawable.icon);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isAlertDialogonTop = false;
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * While the challenge dialog is up, super is told the window still has focus instead of its
	 * real state.
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		if (isAlertDialogonTop) {
			super.onWindowFocusChanged(true);
		} else {
			super.onWindowFocusChanged(hasWindowFocus);
		}
	}
	/**
	 * Reset to 0 in onCreate.
	 */
	public int mUserStars=0;
}
