/*
 * Builds a level: initLevel sizes a new board, places three stars (and two skulls in Android mode
 * at difficulty 3), then adds the item sprites and one touchable rectangle per line. A press on a
 * line reaches onLineTouched, which ignores drawn lines and lost games, draws the line and, in
 * Android mode, then draws pickLine's choices while the Android holds the turn. drawLine updates
 * the board, colours, scores, sounds and turn.
 */
package com.dorneto.boxanddots.squares.managers;

import com.dorneto.boxanddots.squares.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Lays a level out on the scene's layers (0 closed boxes, 1 lines, 3 stars and skulls)
 * and plays it. The user, player 0, moves first.
 */
public class BoxoLevelManager {
	public static class UserInfo {
		public final String mName;
		private int mPoints;

		public UserInfo(String name) { mName = name; }

		public int getPoints() { return mPoints; }

		public void setPoints(int points) { mPoints = points; }
	}

	private static final int GAP = 50;
	public UserInfo[] mUserInfo;
	private final BoxoMainGameActivity mActivity;
	private Rectangle[] mLineRects;
	private float mLeft, mTop;
	private int mTurn = 0;
	/**
	 * Set when the Android takes a star at difficulty 2 or more, or when the user takes a skull;
	 * after that, line touches are ignored and the Android stops moving.
	 */
	private boolean mLost = false;

	public BoxoLevelManager(BoxoMainGameActivity activity) {
		mActivity = activity;
		mUserInfo = activity.isAndroidMode() ? new UserInfo[] { new UserInfo("You"), new UserInfo("Android") }
				: new UserInfo[] { new UserInfo("Player 1"), new UserInfo("Player 2") };
	}

	/**
	 * Sizes are rows by columns: level 2 is 3 by 4, which gives 12 boxes and 16 + 15 = 31 lines.
	 */
	public void initLevel1() { initLevel(3, 3); }
	public void initLevel2() { initLevel(3, 4); }
	public void initLevel3() { initLevel(4, 4); }
	public void initLevel4() { initLevel(4, 5); }
	public void initLevel5() { initLevel(4, 6); }
	public void initLevel6() { initLevel(5, 5); }
	public void initLevel7() { initLevel(4, 7); }
	public void initLevel8() { initLevel(5, 6); }
	public void initLevel9() { initLevel(4, 8); }
	public void initLevel10() { initLevel(5, 7); }
	public void initLevel11() { initLevel(6, 6); }
	public void initLevel12() { initLevel(5, 8); }

	public boolean checkGameComplete() {
		return mActivity.getBoardManager().isFull();
	}

	private void initLevel(int rows, int cols) {
		BoxoBoardManager board = mActivity.getBoardManager();
		board.initBoard(rows, cols);
		board.placeItems(BoxoBoardManager.STAR, 3);
		if (mActivity.isAndroidMode() && mActivity.gameDifficultyLevel == 3) {
			board.placeItems(BoxoBoardManager.SKULL, 2);
		}
		Scene scene = mActivity.getScene();
		// With the 800 wide camera, 4 columns give mLeft = (800 - 200) / 2 = 300. Three rows
		// centred in the 420 high band under a 60 margin give mTop = 60 + 135 = 195.
		mLeft = (BoxoScreenManager.CAMERA_WIDTH - cols * GAP) / 2;
		mTop = 60 + (420 - rows * GAP) / 2;
		for (int box = 0; box < board.mItems.length; box++) {
			if (board.mItems[box] != 0) {
				scene.getChild(3).attachChild(new Sprite(mLeft + box % cols * GAP + 5, mTop + box / cols * GAP + 5, mActivity.getTextureManager()
						.getLoadedTextureRegion(board.mItems[box] == BoxoBoardManager.STAR ? "star.png" : "skull.png")));
			}
		}
		mLineRects = new Rectangle[board.mLines.length];
		for (int i = 0; i < mLineRects.length; i++) {
			final int line = i;
			boolean horizontal = line < board.mHorizontalLinesCount;
			// Horizontal lines run cols per row of dots and vertical ones cols + 1 per row of
			// boxes, so index % perRow and index / perRow give the dot the line starts from.
			int index = horizontal ? line : line - board.mHorizontalLinesCount, perRow = horizontal ? cols : cols + 1;
			float x = mLeft + index % perRow * GAP, y = mTop + index / perRow * GAP;
			// Each rectangle is 10 thick and GAP - 10 = 40 long, shifted 5 so that it is centred
			// on the line and stops 5 short of each dot.
			mLineRects[line] = new Rectangle(horizontal ? x + 5 : x - 5, horizontal ? y - 5 : y + 5,
					horizontal ? GAP - 10 : 10, horizontal ? 10 : GAP - 10) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					return pSceneTouchEvent.isActionDown() && onLineTouched(line);
				}
			};
			scene.getChild(1).attachChild(mLineRects[line]);
			scene.registerTouchArea(mLineRects[line]);
		}
		showScores();
	}

	/**
	 * After the user's line, the loop lets the Android move for as long as it holds the turn,
	 * since closing a box keeps the move. It stops on a loss or on a full board, where pickLine
	 * would find no free line.
	 */
	private boolean onLineTouched(int line) {
		BoxoBoardManager board = mActivity.getBoardManager();
		if (mLost || board.mLines[line]) {
			return false;
		}
		drawLine(line);
		while (mTurn == 1 && mActivity.isAndroidMode() && !mLost && !board.isFull()) {
			drawLine(mActivity.getAndroidGameManager().pickLine());
		}
		return true;
	}

	private void drawLine(int line) {
		int player = mTurn;
		BoxoSoundManager sounds = mActivity.getSoundManager();
		BoxoBoardManager board = mActivity.getBoardManager();
		mLineRects[line].setColor(player, 0.3f, 1 - player);
		sounds.playSound(player == 1 && mActivity.isAndroidMode() ? 4 : 0);
		// The turn passes first and each closed box gives it back, so closing one or two boxes
		// keeps the move.
		mTurn = 1 - player;
		for (int box : board.drawLine(line)) {
			Rectangle fill = new Rectangle(mLeft + box % board.mCols * GAP, mTop + box / board.mCols * GAP, GAP, GAP);
			fill.setColor(player, 0.3f, 1 - player);
			mActivity.getScene().getChild(0).attachChild(fill);
			mUserInfo[player].setPoints(mUserInfo[player].getPoints() + 1);
			mTurn = player;
			sounds.playSound(1);
			if (board.mItems[box] == BoxoBoardManager.STAR) {
				sounds.playSound(2);
				if (player == 0) {
					mActivity.mUserStars++;
				} else if (mActivity.isAndroidMode() && mActivity.gameDifficultyLevel >= 2) {
					mLost = true;
				}
			} else if (board.mItems[box] == BoxoBoardManager.SKULL && player == 0) {
				sounds.playSound(3);
				mLost = true;
			}
		}
		showScores();
		if (mLost) {
			mActivity.gameOverLogic();
		}
	}

	private void showScores() {
		for (int i = 0; i < mUserInfo.length; i++) {
			mActivity.getEntitiesManager().mScoreTexts[i].setText(mUserInfo[i].mName + ": " + mUserInfo[i].getPoints());
		}
	}
}
