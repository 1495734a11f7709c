/*
 * Offers onPauseDo as a pause hook; its body changes no state.
 */
package com.dorneto.boxanddots.squares.managers;

public class BoxoPlacementManager {
	public void onPauseDo() {
	}
}
