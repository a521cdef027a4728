/*
 * Holds one frame's id and drawable resource, both fixed, and a locked flag that can change after
 * creation.
 */
package com.drabevik.photoframe.model.pojo;

public class Frame {
    private final int mId;
    private final int mDrawableId;
    private boolean mLocked;

    public Frame(int id, int drawableId, boolean locked) {
        mId = id;
        mDrawableId = drawableId;
        mLocked = locked;
    }

    public int getId() {
        return mId;
    }

    public int getDrawableId() {
        return mDrawableId;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }
}
