package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class PlaylistQueueNextErrorLogger implements g.c.b_2 {

    private static final PlaylistQueueNextErrorLogger INSTANCE =
            new PlaylistQueueNextErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private PlaylistQueueNextErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistViewModel.lambda$queuePlaylistNext$3((Throwable) throwable);
    }

}
