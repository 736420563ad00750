package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class NowPlayingPositionErrorLogger implements g.c.b_2 {

    private static final NowPlayingPositionErrorLogger INSTANCE =
            new NowPlayingPositionErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private NowPlayingPositionErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        NowPlayingControllerViewModel.lambda$pollPosition$2((Throwable) throwable);
    }

}
