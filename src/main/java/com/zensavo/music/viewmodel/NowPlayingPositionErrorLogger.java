/*
 * Shared, stateless Action1 that passes each error it receives to the static
 * NowPlayingControllerViewModel.onPollError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class NowPlayingPositionErrorLogger implements Action1 {

    private static final NowPlayingPositionErrorLogger INSTANCE =
            new NowPlayingPositionErrorLogger();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private NowPlayingPositionErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable; anything else throws ClassCastException before the
        // handler runs.
        NowPlayingControllerViewModel.onPollError((Throwable) throwable);
    }

}
