/*
 * Robolectric tests that drive the app from its menu. start presses a menu button and builds the
 * game activity from the intent it launched, touch presses an entity's centre, and endPanel runs
 * three seconds of looper time before reading the end text.
 */
package com.dorneto.boxanddots.squares;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.*;
import com.dorneto.boxanddots.squares.managers.*;
import com.dorneto.boxanddots.squares.utils.AppRater;
import com.dorneto.boxanddots.squares.views.*;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SquaresTest {
	private final BoxoMainMenu menu = Robolectric.setupActivity(BoxoMainMenu.class);
	private final BoxoSharedPrefrenceManager prefs = menu.mSharedPrefrenceManager;
	private ActivityController<BoxoMainGameActivity> controller;
	private BoxoMainGameActivity game;

	/**
	 * By position, buttons 0 to 2 start Android games at difficulty 1 to 3, and button 3 starts
	 * the two-player game.
	 */
	private void start(int button) {
		((ViewGroup) menu.findViewById(R.id.btn_two_players).getParent()).getChildAt(button).performClick();
		controller = Robolectric.buildActivity(BoxoMainGameActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		game = controller.get();
		assertEquals(button < 3, game.isAndroidMode());
		assertEquals(button % 3 + 1, game.gameDifficultyLevel);
	}

	private void touch(Object entity) {
		RectangularShape area = (RectangularShape) entity;
		// origin holds the entity's negated scene position, so width / 2 - origin[0] is its
		// centre's scene x: a 40 by 10 rectangle at 330, 190 is pressed at 350, 195.
		float[] origin = area.convertSceneToLocalCoordinates(0, 0);
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, area.getWidth() / 2 - origin[0], area.getHeight() / 2 - origin[1], 0));
	}

	private boolean touchLine(int line) {
		// The children of layer 1 are the line rectangles in line order.
		touch(game.getScene().getChild(1).getChild(line));
		return game.getBoardManager().mLines[line];
	}

	private String endPanel() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return ((ChangeableText) game.getScene().getChild(6).getChild(1).getChild(0)).getText();
	}

	@Test
	public void exitPrompt() {
		menu.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_download).performClick();
		assertEquals("market://details?id=com.example.puzzletrainer", shadowOf(menu).getNextStartedActivity().getDataString());
		// With activity checks on, a second download press must not throw.
		shadowOf(menu.getApplication()).checkActivities(true);
		dialog.findViewById(R.id.btn_download).performClick();
		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
		dialog.findViewById(R.id.btn_exit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void startsTheStoredLevelAndLowersItAboveEightOnceWithMusicWhileResumed() {
		// A stored 13 comes back as 8; a stored 10 stays and gives 35 boxes, the 5 by 7 board of
		// initLevel10.
		prefs.setLevelNum(13);
		start(3);
		assertTrue(game.getBoardManager().mItems.length >= 20);
		assertEquals("Player 2: 0", game.getEntitiesManager().mScoreTexts[1].getText());
		assertEquals(8, prefs.getLevelNum());
		prefs.setLevelNum(10);
		start(3);
		assertEquals(35, game.getBoardManager().mItems.length);
		assertEquals(10, prefs.getLevelNum());
		Sound music = ((Sound[]) ReflectionHelpers.getField(game.getSoundManager(), "mSounds"))[6];
		assertTrue(music.isPlaying());
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
	}

	@Test
	public void tutorialTakesTheTouchesOverItUntilClosedByItsButtonOrBack() {
		start(3);
		assertFalse(touchLine(4));
		touch(game.getScene().getChild(6).getChild(0).getChild(0));
		assertTrue(touchLine(4));
		start(3);
		// The first back closes the tutorial, and the second finishes the activity.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(touchLine(4));
		game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(game.isFinishing());
	}

	@Test
	public void twoPlayersPlayToTheEndPanelThatStartsTheNextGame() {
		prefs.setShowTutorial();
		prefs.setGameCountsPref(1);
		start(3);
		for (int line = 0; line < 24; line++) {
			touchLine(line);
		}
		assertEquals("Player 1: 3\nPlayer 2: 6\nPlayer 2 won!", endPanel());
		// Finishing stores level 2, shows the rate dialog and sets an ad listener.
		assertEquals(2, prefs.getLevelNum());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNotNull(((InterstitialAd) ReflectionHelpers.getField(game, "interstitial")).getAdListener());
		touch(game.getScene().getChild(6).getChild(1));
		assertEquals(game.getIntent(), shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void androidTakesAClosingLineAndAvoidsAThirdSide() {
		start(0);
		BoxoBoardManager board = game.getBoardManager();
		board.drawLine(0);
		board.drawLine(12);
		for (int i = 0; i < 50; i++) {
			int line = game.getAndroidGameManager().pickLine();
			assertTrue(line != 3 && line != 13);
		}
		board.drawLine(3);
		assertEquals(13, game.getAndroidGameManager().pickLine());
	}

	@Test
	public void challengeIsLostWhenAndroidTakesAStarOrTheUserASkull() {
		prefs.setShowTutorial();
		for (int difficulty = 2; difficulty <= 3; difficulty++) {
			start(difficulty - 1);
			assertEquals("Challenge!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			BoxoBoardManager board = game.getBoardManager();
			// difficulty - 1 is STAR at difficulty 2 and SKULL at 3. With three sides set, at 2
			// the user draws a line away from the star so the Android closes it, and at 3 the user
			// closes the skull box.
			int box = 0, line = 0;
			while (board.mItems[box] != difficulty - 1) box++;
			board.mSides[box] = 3;
			while (board.getBoxes(line).contains(box) != (difficulty == 3)) line++;
			touchLine(line);
			assertTrue(endPanel().startsWith("You: 0\nAndroid: 5\nAndroid won!"));
			assertEquals(1, prefs.getLevelNum());
		}
	}

	@Test
	public void ratePromptButtons() {
		SharedPreferences rater = menu.getSharedPreferences("apprater", 0);
		// Only Later leaves dontshowagain unset; Rate, pressed last, starts the market intent
		// checked below.
		for (int button : new int[] { BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE }) {
			rater.edit().clear().commit();
			AppRater.showRateDialog(menu, rater.edit());
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button != BUTTON_NEUTRAL, rater.getBoolean("dontshowagain", false));
		}
		assertEquals("market://details?id=" + menu.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
	}
}
