/*
 * Shared, stateless Action1 that passes each error it receives to the static
 * NowPlayingControllerViewModel.onArtistLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class NowPlayingErrorLogger implements Action1 {

    private static final NowPlayingErrorLogger INSTANCE = new NowPlayingErrorLogger();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private NowPlayingErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException here.
        NowPlayingControllerViewModel.onArtistLoadError((Throwable) throwable);
    }

}
