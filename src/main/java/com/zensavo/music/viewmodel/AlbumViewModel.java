/*
 * Backs one album row. It shows the album name and artist. Its popup menu loads the album's songs
 * from MusicStore and hands them to one consumer: play, append to queue, or save as a playlist.
 * The listener classes call back into this object's package-private methods, so a menu click goes
 * onClickMenu, then onMenuItemClick, then a song load, then the chosen consumer.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.*;

import com.zensavo.music.R;
import com.zensavo.music.data.store.*;
import com.zensavo.music.instances.*;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Actions;

public class AlbumViewModel {
    private static final String TAG = "AlbumViewModel";

    private final Album mAlbum;
    private final MusicStore mMusicStore;
    private final PlaylistStore mPlaylistStore;

    public AlbumViewModel(Context context, Album album, MusicStore musicStore, PlaylistStore playlistStore) {
        mAlbum = album;
        mMusicStore = musicStore;
        mPlaylistStore = playlistStore;
    }

    public String getTitle() { return mAlbum.getName(); }
    public String getDetail() { return mAlbum.getArtistName(); }
    public View.OnClickListener onClickMenu() { return AlbumMenuClickListener.create(this); }

    void onClickMenu(View view) {
        SongViewModel.popup(view, R.menu.album, AlbumMenuItemListener.create(this)).show();
    }

    boolean onMenuItemClick(MenuItem item) {
        Action1 action;
        // Only the consumer differs between items. An unknown item returns false without loading
        // anything, leaving the click unhandled.
        switch (item.getItemId()) {
            case R.id.play: action = PlayerPlayListSubscriber.getInstance(); break;
            case R.id.add_to_queue: action = PlayerAppendListSubscriber.getInstance(); break;
            case R.id.save_as_playlist: action = AlbumListSubscriber.create(this); break;
            default: return false;
        }
        // The songs are loaded fresh on each click, and one error handler covers all three
        // actions.
        mMusicStore.getSongs(mAlbum).subscribe(action, AlbumLoadErrorHandler.getInstance());
        return true;
    }

    void saveAsPlaylist(List<Song> songs) {
        // The new playlist takes the album's name. Success is ignored and only a failure reaches
        // the error handler.
        mPlaylistStore.makePlaylist(mAlbum.getName(), songs)
                .subscribe(Actions.empty(), AlbumSaveErrorHandler.getInstance());
    }

    static void onSaveError(Throwable t) { Log.e(TAG, "Save failed", t); }
    static void onLoadError(Throwable t) { Log.e(TAG, "Load failed", t); }
}
