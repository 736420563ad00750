/*
 * Shared, stateless Action1 that passes each error it receives to the static
 * PlaylistSongViewModel.onArtistLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class PlaylistSongArtistErrorLogger implements Action1 {

    private static final PlaylistSongArtistErrorLogger INSTANCE =
            new PlaylistSongArtistErrorLogger();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private PlaylistSongArtistErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable; anything else throws ClassCastException before the
        // handler runs.
        PlaylistSongViewModel.onArtistLoadError((Throwable) throwable);
    }

}
