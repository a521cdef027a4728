/*
 * Keeps a set of listeners and calls each one with a given action.
 */
package com.drabevik.photoframe.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public abstract class BaseObservable<L> {
    /**
     * A HashSet, so registering a listener twice has no effect and call order is unspecified.
     */
    private final Set<L> mListeners = new HashSet<>();

    public void registerListener(L listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(L listener) {
        mListeners.remove(listener);
    }

    protected void notifyListeners(Consumer<L> call) {
        // Iterates over a copy so a listener may unregister itself during the callback.
        for (L listener : new ArrayList<>(mListeners)) {
            call.accept(listener);
        }
    }
}
