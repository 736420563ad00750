/*
 * Backs one row of a song list: the text comes from the song at mIndex, a primary click plays the
 * list from there, and a secondary click opens a popup menu. That menu queues the song, or looks
 * up its artist or album and opens it in LibraryActivity. The static handlers take the view model
 * as an argument and read its fields directly.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.*;
import android.widget.PopupMenu;

import com.zensavo.music.*;
import com.zensavo.music.activity.LibraryActivity;
import com.zensavo.music.data.store.*;
import com.zensavo.music.instances.*;
import com.zensavo.music.player.PlayerController;

import java.util.*;

public class SongViewModel {
    private static final String TAG = "SongViewModel";

    MusicStore mMusicStore;
    PreferenceStore mPrefStore;
    final Context mContext;
    final List<Song> mSongs;
    final int mIndex;

    public SongViewModel(Context context, List<Song> songs, int index) {
        MusicApplication.get(context).inject(this);
        mContext = context;
        mSongs = songs;
        mIndex = index;
    }

    /**
     * Reads the shared list on each call without copying it, so an index out of range throws and a
     * later change to the list alters the song shown.
     */
    Song getSong() { return mSongs.get(mIndex); }
    public String getTitle() { return getSong().getName(); }
    public String getDetail() { return getSong().getArtistName() + " – " + getSong().getAlbumName(); }
    public View.OnClickListener onClickPrimary() { return SongPrimaryClickListener.create(this); }
    public View.OnClickListener onClickSecondary() { return SongSecondaryClickListener.create(this); }

    static void onClickPrimary(SongViewModel vm, View view) {
        // Clicking Beta in Alpha, Beta, Gamma queues all three and starts at Beta.
        PlayerController.setQueue(vm.mSongs, vm.mIndex);
    }

    static void onClickSecondary(SongViewModel vm, View view) {
        popup(view, R.menu.song, SongMenuItemListener.create(vm)).show();
    }

    static PopupMenu popup(View view, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(menuRes);
        menu.setOnMenuItemClickListener(listener);
        return menu;
    }

    /**
     * Only the four song items return true; any other id falls through to false.
     */
    static boolean onMenuItemClick(SongViewModel vm, MenuItem item) {
        Song song = vm.getSong();
        switch (item.getItemId()) {
            case R.id.queue_next: PlayerController.queueMusicNext(Collections.singletonList(song)); return true;
            case R.id.queue_last: PlayerController.queueMusicLast(Collections.singletonList(song)); return true;
            case R.id.go_to_artist:
                // A failed lookup, such as an unknown id, is only logged, and the item still
                // counts as handled.
                vm.mMusicStore.findArtistById(song.getArtistId())
                        .subscribe(SongArtistSubscriber.create(vm), t -> Log.e(TAG, "No artist", t));
                return true;
            case R.id.go_to_album:
                vm.mMusicStore.findAlbumById(song.getAlbumId())
                        .subscribe(SongAlbumSubscriber.create(vm), t -> Log.e(TAG, "No album", t));
                return true;
        }
        return false;
    }

    static void onArtistLoaded(SongViewModel vm, Artist artist) {
        // Starts from the constructor's context, which must therefore be able to start activities.
        vm.mContext.startActivity(LibraryActivity.newIntent(vm.mContext, artist));
    }

    static void onAlbumLoaded(SongViewModel vm, Album album) {
        vm.mContext.startActivity(LibraryActivity.newIntent(vm.mContext, album));
    }
}
