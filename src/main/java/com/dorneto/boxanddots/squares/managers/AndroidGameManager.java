package com.dorneto.boxanddots.squares.managers;

import java.util.ArrayList;

import com.dorneto.boxanddots.squares.views.BoxoMainGameActivity;

import org.anddev.andengine.util.MathUtils;

public class AndroidGameManager {
	private final BoxoMainGameActivity mActivity;

	public AndroidGameManager(BoxoMainGameActivity activity) {
		mActivity = activity;
	}

	/** A line that closes a box, else one that gives no box its third side, else any; ties at random. */
	public int pickLine() {
		BoxoBoardManager board = mActivity.getBoardManager();
		ArrayList<Integer> closing = new ArrayList<>(), safe = new ArrayList<>(), risky = new ArrayList<>();
		for (int line = 0; line < board.mLines.length; line++) {
			int sides = 0;
			for (int box : board.getBoxes(line)) {
				sides = Math.max(sides, board.mSides[box]);
			}
			if (!board.mLines[line]) (sides == 3 ? closing : sides == 2 ? risky : safe).add(line);
		}
		ArrayList<Integer> lines = !closing.isEmpty() ? closing : !safe.isEmpty() ? safe : risky;
		return lines.get(MathUtils.random(0, lines.size() - 1));
	}
}
