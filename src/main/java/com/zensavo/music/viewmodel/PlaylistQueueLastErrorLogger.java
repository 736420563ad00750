package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class PlaylistQueueLastErrorLogger implements g.c.b_2 {

    private static final PlaylistQueueLastErrorLogger INSTANCE =
            new PlaylistQueueLastErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private PlaylistQueueLastErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistViewModel.lambda$queuePlaylistLast$4((Throwable) throwable);
    }

}
