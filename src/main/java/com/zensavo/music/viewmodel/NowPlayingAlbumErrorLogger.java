package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class NowPlayingAlbumErrorLogger implements g.c.b_2 {

    private static final NowPlayingAlbumErrorLogger INSTANCE = new NowPlayingAlbumErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private NowPlayingAlbumErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        NowPlayingControllerViewModel.lambda$null$8((Throwable) throwable);
    }

}
