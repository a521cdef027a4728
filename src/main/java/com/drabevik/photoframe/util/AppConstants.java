/*
 * Holds the frame chosen for editing; null until code assigns it.
 */
package com.drabevik.photoframe.util;

import com.drabevik.photoframe.model.pojo.Frame;

public class AppConstants {
    public static Frame SELECTED_FRAME;
}
