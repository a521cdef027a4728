/*
 * Base for screens, giving subclasses their Context and a new ControllerCompositionRoot on every
 * call.
 */
package com.drabevik.photoframe.controller.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected Context getContext() {
        return this;
    }

    protected ControllerCompositionRoot getControllerCompositionRoot() {
        return new ControllerCompositionRoot(this);
    }
}
