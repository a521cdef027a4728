/*
 * Shows one saved image and lets the user share or delete it. On a fresh launch the image path and
 * the from-my-works flag come from the intent; after recreation they come from saved state, and
 * onSaveInstanceState writes them back. Sharing turns the path into a FileProvider content URI and
 * sends an ACTION_SEND intent, either to a given app when the filter accepts it or through a
 * chooser. Deleting asks for confirmation first; confirming deletes the file and closes the
 * screen.
 */
package com.drabevik.photoframe.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.ad.AdmobInterAdController;
import com.drabevik.photoframe.controller.common.BaseActivity;
import com.drabevik.photoframe.util.Utils;
import com.drabevik.photoframe.view.common.DialogViewMvc;
import com.drabevik.photoframe.view.dialog.DeleteConfirmationDialog;
import com.drabevik.photoframe.view.screen.share.ShareView;

import java.io.File;

public class ShareActivity extends BaseActivity
        implements ShareView.Listener,
        DeleteConfirmationDialog.Listener {
    private ShareView mShareView;
    private DialogViewMvc mDialogViewMvc;
    private String imageLocation;
    private boolean fromMyWorks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch rather than a recreation.
        if (savedInstanceState == null) {
            imageLocation = getIntent().getStringExtra("_image_location_");
            fromMyWorks = getIntent().getBooleanExtra("_from_my_works_", false);
        } else {
            imageLocation = savedInstanceState.getString("_image_location_");
            fromMyWorks = savedInstanceState.getBoolean("_from_my_works_", false);
        }
        mShareView = getControllerCompositionRoot().getViewMvcFactory()
                .getShareView(null);
        setContentView(mShareView.getRootView());
        try {
            // Runs on every onCreate, recreation included; any failure to show the ad is ignored.
            AdmobInterAdController.getInstance().showAdmobInterstitialAd(getContext());
        } catch (Exception e) {}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("_image_location_", imageLocation);
        outState.putBoolean("_from_my_works_", fromMyWorks);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The image is bound before the listener is registered, and bound again on each restart.
        mShareView.bindImage(imageLocation, fromMyWorks);
        mShareView.registerListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mShareView.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShareView.onDestroy();
        if (mDialogViewMvc != null)
            mDialogViewMvc.onDestroy();
    }

    @Override
    public void onImageShare(String pkg) {
        Uri uri = getUriFromImagePath(imageLocation);
        onSaveAndShareActionHandler(uri, pkg, this);
    }

    @Override
    public void onImageDeleteMenuClicked(String imageLocation) {
        // The view's location replaces the stored one, so the confirmed delete and any later saved
        // state use this path.
        this.imageLocation = imageLocation;
        if (mDialogViewMvc != null)
            mDialogViewMvc.dismissDialog();
        mDialogViewMvc = getControllerCompositionRoot()
                .getDialogFactory()
                .getDeleteConfirmationDialog(this);
        mDialogViewMvc.openDialog(null);
    }

    Uri getUriFromImagePath(String imagePath) {
        // The authority is the package name plus ".provider"; it has to match a FileProvider
        // declared with a path that covers the file, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
                new File(imagePath));
    }

    protected void onSaveAndShareActionHandler(Uri uri, String pkg, Context context){
        Intent intent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the send intent start from whatever Context is passed in, not only from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType(getResources().getString(R.string.image_type));
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // When this one package is rejected by the filter, the package named in
        // R.string.pkg_fb_lite is tried in its place.
        if(pkg.equalsIgnoreCase("com.facebook.katana")
                && !Utils.filterByPackageName(context, intent, pkg)){
            pkg = getResources().getString(R.string.pkg_fb_lite);
        }

        // An empty package name means no target app, so the system chooser opens.
        if(pkg.isEmpty()){
            context.startActivity(Intent.createChooser(intent,
                    getResources().getString(R.string.share_image_title)));
        }else{
            // Only a package accepted by Utils.filterByPackageName is set on the intent; any other
            // falls back to the chooser below.
            if(Utils.filterByPackageName(context, intent, pkg)) {
                intent.setPackage(pkg);
                context.startActivity(intent);
            }else{
                // "all" asks for the chooser without a warning; any other rejected package shows
                // the not-found toast first.
                if(!pkg.equalsIgnoreCase("all"))
                    Toast.makeText(context,
                            getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();

                context.startActivity(Intent.createChooser(intent,
                        getResources().getString(R.string.share_image_title)));
            }
        }
    }

    @Override
    public void onDeleteMenuClicked() {
        try {
            File file = new File(imageLocation);
            // The toast appears only when delete returns true; finally closes the screen whether
            // the file was removed, not removed, or an exception was thrown.
            if (file.delete())
                Toast.makeText(getContext(),
                        getResources().getString(R.string.toast_image_deleted),
                        Toast.LENGTH_LONG).show();
        } catch (Exception e) {}
        finally {
            finish();
        }
    }
}
