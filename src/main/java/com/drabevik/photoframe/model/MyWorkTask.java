/*
 * Lists saved images in the works folder and reports their absolute paths to listeners, or reports
 * that there are none. getWorksFolder is static so the editor saves into the same folder this task
 * reads.
 */
package com.drabevik.photoframe.model;

import android.os.Environment;

import com.drabevik.photoframe.util.BaseObservable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyWorkTask extends BaseObservable<MyWorkTask.Listener> {
    public interface Listener {
        void onWorkItemLoaded(List<String> loadedWorks);

        void onEmptyWorks();
    }

    private final String mAppName;
    private final String mSavedImageFormat;

    public MyWorkTask(String appName, String savedImageFormat) {
        mAppName = appName;
        mSavedImageFormat = savedImageFormat;
    }

    public static File getWorksFolder(String appName) {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + appName);
    }

    public void loadWorks() {
        // Only names ending with the format suffix pass, e.g. with ".png" the file 1.png is listed
        // and notes.txt is not; listFiles gives null when the folder is missing or unreadable,
        // which ends in onEmptyWorks.
        File[] files = getWorksFolder(mAppName).listFiles((dir, name) -> name.endsWith(mSavedImageFormat));
        List<String> works = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                works.add(file.getAbsolutePath());
            }
        }
        notifyListeners(works.isEmpty() ? Listener::onEmptyWorks : l -> l.onWorkItemLoaded(works));
    }
}
