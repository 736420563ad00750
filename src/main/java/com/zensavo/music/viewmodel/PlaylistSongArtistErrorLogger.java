package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class PlaylistSongArtistErrorLogger implements g.c.b_2 {

    private static final PlaylistSongArtistErrorLogger INSTANCE =
            new PlaylistSongArtistErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private PlaylistSongArtistErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistSongViewModel.lambda$null$2((Throwable) throwable);
    }

}
