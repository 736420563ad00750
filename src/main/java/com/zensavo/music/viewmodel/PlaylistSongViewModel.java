/*
 * Backs one row in a playlist's song list. Its secondary button opens a menu to go to the song's
 * artist or album, or to remove the song from the playlist. Removal writes a copy of the list
 * without this row's index to PlaylistStore and offers a snackbar undo. Undo rereads the stored
 * songs and puts the removed song back at its old index.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.*;

import com.zensavo.music.*;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.*;

import java.util.*;

public class PlaylistSongViewModel extends SongViewModel {
    private static final String TAG = "PlaylistSongViewModel";

    private final Playlist mPlaylist;
    private final PlaylistStore mPlaylistStore;

    public PlaylistSongViewModel(Context context, List<Song> songs, int index, Playlist playlist) {
        super(context, songs, index);
        mPlaylist = playlist;
        // The store comes straight from the application object rather than through injection.
        mPlaylistStore = MusicApplication.get(context).getPlaylistStore();
    }

    @Override
    public View.OnClickListener onClickSecondary() { return PlaylistSongMenuClickListener.create(this); }

    void onClickMenu(View view) {
        popup(view, R.menu.playlist_song, PlaylistSongMenuItemClickListener.create(this, view)).show();
    }

    boolean onMenuItemClick(View view, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.go_to_artist:
                mMusicStore.findArtistById(getSong().getArtistId()).subscribe(
                        PlaylistSongArtistSubscriber.create(this), PlaylistSongArtistErrorLogger.getInstance());
                return true;
            case R.id.go_to_album:
                mMusicStore.findAlbumById(getSong().getAlbumId()).subscribe(
                        PlaylistSongAlbumSubscriber.create(this), PlaylistSongAlbumErrorLogger.getInstance());
                return true;
            case R.id.remove: removeFromPlaylist(view); return true;
        }
        return false;
    }

    void onArtistLoaded(Artist artist) { onArtistLoaded(this, artist); }
    static void onArtistLoadError(Throwable t) { Log.e(TAG, "No artist", t); }
    void onAlbumLoaded(Album album) { onAlbumLoaded(this, album); }
    static void onAlbumLoadError(Throwable t) { Log.e(TAG, "No album", t); }

    private void removeFromPlaylist(View view) {
        // The inherited list is copied so it is left untouched. remove picks the index overload
        // here, since its result is assigned to a Song.
        List<Song> songs = new ArrayList<>(mSongs);
        Song song = songs.remove(mIndex);
        mPlaylistStore.editPlaylist(mPlaylist, songs);
        Snackbar.make(view, mContext.getString(R.string.removed, song.getName()), Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, PlaylistSongRemoveClickListener.create(this, mIndex, song)).show();
    }

    void undoRemove(int position, Song song, View view) {
        // Rereads the stored list, blocking the calling thread until its first emission, so edits
        // made since the removal are kept.
        List<Song> songs = new ArrayList<>(mPlaylistStore.getSongs(mPlaylist).toBlocking().first());
        // Clamped to the list size. If the song sat at index 5 but the list now holds 3, it goes
        // in at index 3, the end.
        songs.add(Math.min(position, songs.size()), song);
        mPlaylistStore.editPlaylist(mPlaylist, songs);
    }
}
