/*
 * Home screen view with four menu buttons and an image slider; each button tells every registered
 * listener which menu was chosen.
 */
package com.drabevik.photoframe.view.screen.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.BaseViewMvc;

public class HomeView extends BaseViewMvc<HomeView.Listener> {
    public interface Listener {
        void onBrowseFrameMenuClicked();

        void onMyWorksMenuClicked();

        void onRateUsMenuClicked();

        void onMoreAppsMenuClicked();
    }

    private final ViewFlipper mSlider;

    public HomeView(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.activity_home);
        mSlider = findViewById(R.id.slider);
        findViewById(R.id.frames).setOnClickListener(v -> notifyListeners(Listener::onBrowseFrameMenuClicked));
        findViewById(R.id.my_works).setOnClickListener(v -> notifyListeners(Listener::onMyWorksMenuClicked));
        findViewById(R.id.rate_us).setOnClickListener(v -> notifyListeners(Listener::onRateUsMenuClicked));
        findViewById(R.id.more_apps).setOnClickListener(v -> notifyListeners(Listener::onMoreAppsMenuClicked));
    }

    public void bindSliderImages(int[] images) {
        // Cleared first so calling this again replaces the slides instead of adding to them, e.g.
        // binding three images twice still leaves three.
        mSlider.removeAllViews();
        for (int image : images) {
            // One slide per resource id, in array order.
            ImageView imageView = new ImageView(mSlider.getContext());
            imageView.setImageResource(image);
            mSlider.addView(imageView);
        }
    }
}
