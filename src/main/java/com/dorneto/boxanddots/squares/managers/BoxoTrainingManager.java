/*
 * Declares a class with no members.
 */
package com.dorneto.boxanddots.squares.managers;

public class BoxoTrainingManager {
}
