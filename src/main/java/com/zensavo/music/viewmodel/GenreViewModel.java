/*
 * Backs a genre row: it shows the genre's name, and a click loads the genre's songs and replaces
 * the player queue with them. mMusicStore has no initializer, so the inject call in the
 * constructor is what has to supply it before any click.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.zensavo.music.MusicApplication;
import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.instances.Genre;

public class GenreViewModel {
    private static final String TAG = "GenreViewModel";

    MusicStore mMusicStore;
    private final Genre mGenre;

    public GenreViewModel(Context context, Genre genre) {
        MusicApplication.get(context).inject(this);
        mGenre = genre;
    }

    public String getTitle() { return mGenre.getName(); }

    public View.OnClickListener onClickGenre() {
        return view -> mMusicStore.getSongs(mGenre)
                .subscribe(PlayerPlayListSubscriber.getInstance(), GenreErrorLogger.getInstance());
    }

    static void onLoadError(Throwable t) { Log.e(TAG, "Load failed", t); }
}
