/*
 * Keeps the board in flat arrays sized by initBoard, which must run first: a drawn flag per line,
 * and a side count and an item per box. drawLine finds the boxes a line borders through getBoxes
 * and counts each one that reaches four sides, and isFull compares that count with the number of
 * boxes.
 */
package com.dorneto.boxanddots.squares.managers;

import java.util.ArrayList;

import com.dorneto.boxanddots.squares.views.BoxoMainGameActivity;

import org.anddev.andengine.util.MathUtils;

/**
 * The board as data. Boxes are numbered row by row; lines are the horizontal ones row by row,
 * then the vertical ones row by row.
 */
public class BoxoBoardManager {
	public static final int STAR = 1;
	public static final int SKULL = 2;
	public int mCols;
	public int mHorizontalLinesCount;
	public boolean[] mLines;
	public int[] mSides, mItems;
	private int mClosedCount;

	public BoxoBoardManager(BoxoMainGameActivity activity) {
	}

	public void initBoard(int rows, int cols) {
		mCols = cols;
		mHorizontalLinesCount = (rows + 1) * cols;
		mLines = new boolean[mHorizontalLinesCount + rows * (cols + 1)];
		mSides = new int[rows * cols];
		mItems = new int[rows * cols];
	}

	public ArrayList<Integer> getBoxes(int line) {
		ArrayList<Integer> boxes = new ArrayList<>();
		int vertical = line - mHorizontalLinesCount, col = vertical % (mCols + 1);
		if (vertical < 0) {
			if (line >= mCols) boxes.add(line - mCols);
			if (line < mSides.length) boxes.add(line);
		} else {
			if (col > 0) boxes.add(vertical - vertical / (mCols + 1) - 1);
			if (col < mCols) boxes.add(vertical - vertical / (mCols + 1));
		}
		return boxes;
	}

	public ArrayList<Integer> drawLine(int line) {
		mLines[line] = true;
		ArrayList<Integer> closed = new ArrayList<>();
		for (int box : getBoxes(line)) {
			if (++mSides[box] == 4) {
				mClosedCount++;
				closed.add(box);
			}
		}
		return closed;
	}

	public boolean isFull() {
		return mClosedCount == mSides.length;
	}

	public void placeItems(int item, int count) {
		// Picks random boxes until count empty ones hold the item, so count must not exceed the
		// number of empty boxes.
		while (count > 0) {
			int box = MathUtils.random(0, mItems.length - 1);
			if (mItems[box] == 0) {
				mItems[box] = item;
				count--;
			}
		}
	}
}
