/*
 * Shared, stateless Action1 that forwards every error it receives to the static
 * GenreViewModel.onLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class GenreErrorLogger implements Action1 {

    /**
     * One eagerly built instance serves all callers because the callback keeps no state.
     */
    private static final GenreErrorLogger INSTANCE = new GenreErrorLogger();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private GenreErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        GenreViewModel.onLoadError((Throwable) throwable);
    }

}
