/*
 * Shared, stateless Action1 that routes each error it receives to the static
 * MiniplayerViewModel.onPollError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class MiniplayerPollErrorLogger implements Action1 {

    private static final MiniplayerPollErrorLogger INSTANCE = new MiniplayerPollErrorLogger();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private MiniplayerPollErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable; anything else throws ClassCastException before the
        // handler runs.
        MiniplayerViewModel.onPollError((Throwable) throwable);
    }

}
