package com.drabevik.photoframe.controller.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private final ControllerCompositionRoot mControllerCompositionRoot = new ControllerCompositionRoot(this);

    protected Context getContext() {
        return this;
    }

    protected ControllerCompositionRoot getControllerCompositionRoot() {
        return mControllerCompositionRoot;
    }
}
