/* AndEngine stand-in. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private Entity mParent;
	private float mX, mY;

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	/**
	 * Gives null past the last child; AndEngine throws.
	 */
	public Entity getChild(int pIndex) { return pIndex < mChildren.size() ? mChildren.get(pIndex) : null; }

	public void detachItself() {
		if (mParent != null) mParent.mChildren.remove(this);
		mParent = null;
	}

	public Entity getParent() { return mParent; }

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() { return true; }

	/**
	 * Ignores colour, unlike AndEngine.
	 */
	public void setColor(float pRed, float pGreen, float pBlue) {}

	public void setAlpha(float pAlpha) {}

	public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	protected void onManagedUpdate(float pSecondsElapsed) {}
}
