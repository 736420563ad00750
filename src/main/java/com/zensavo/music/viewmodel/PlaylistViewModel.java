/*
 * Backs a playlist row. A click opens the playlist in the library. The menu can queue its songs
 * next or last, edit an auto playlist, or delete it with a snackbar undo. Plain playlists load
 * their songs before removal so undo can make a new playlist with the same name and songs. Auto
 * playlists are removed at once and undo re-creates them from the kept object. All undo results
 * are ignored apart from logging failures.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.*;
import android.widget.PopupMenu;

import com.zensavo.music.*;
import com.zensavo.music.activity.*;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.*;

import java.util.List;

import rx.Observable;
import rx.functions.Actions;

public class PlaylistViewModel {
    private static final String TAG = "PlaylistViewModel";

    PlaylistStore mPlaylistStore;
    private final Playlist mPlaylist;

    public PlaylistViewModel(Context context, Playlist playlist) {
        MusicApplication.get(context).inject(this);
        mPlaylist = playlist;
    }

    public String getTitle() { return mPlaylist.getName(); }
    public View.OnClickListener onClickPlaylist() { return PlaylistClickListener.create(this); }
    public View.OnClickListener onClickMenu() { return PlaylistMenuClickListener.create(this); }

    void onClickPlaylist(View view) {
        view.getContext().startActivity(LibraryActivity.newIntent(view.getContext(), mPlaylist));
    }

    void onClickMenu(View view) {
        PopupMenu menu = SongViewModel.popup(view, R.menu.playlist, PlaylistMenuItemClickListener.create(this, view));
        // Edit is shown only for auto playlists, which the cast in onMenuItemClick relies on.
        menu.getMenu().findItem(R.id.edit).setVisible(mPlaylist instanceof AutoPlaylist);
        menu.show();
    }

    boolean onMenuItemClick(View view, MenuItem item) {
        Context context = view.getContext();
        switch (item.getItemId()) {
            case R.id.queue_next: queuePlaylistNext(); return true;
            case R.id.queue_last: queuePlaylistLast(); return true;
            case R.id.edit:
                // This cast depends on the edit item being visible only for auto playlists.
                context.startActivity(AutoPlaylistActivity.newIntent(context, (AutoPlaylist) mPlaylist));
                return true;
            case R.id.delete:
                if (mPlaylist instanceof AutoPlaylist) {
                    deleteAutoPlaylist(view);
                } else {
                    deletePlaylist(view);
                }
                return true;
        }
        return false;
    }

    private void queuePlaylistNext() {
        // songs() takes only the first emission, so one click queues the songs once even if the
        // store keeps emitting.
        songs().subscribe(QueueNextSubscriber.getInstance(), PlaylistQueueNextErrorLogger.getInstance());
    }

    private void queuePlaylistLast() {
        songs().subscribe(QueueLastSubscriber.getInstance(), PlaylistQueueLastErrorLogger.getInstance());
    }

    static void onQueueNextError(Throwable t) { Log.e(TAG, "Queue failed", t); }
    static void onQueueLastError(Throwable t) { Log.e(TAG, "Queue failed", t); }

    private void deletePlaylist(View view) {
        String title = mPlaylist.getName();
        String message = view.getContext().getString(R.string.deleted, title);
        // The songs are loaded before anything is removed, so undo has them. The subscriber and
        // error handler are given the view, title and message they need later.
        songs().subscribe(PlaylistDeleteConfirmSubscriber.create(this, mPlaylist, view, title, message),
                PlaylistDeleteErrorLogger.create(this, mPlaylist, view, title));
    }

    void undoDeletePlaylist(String name, List<Song> songs, View view) {
        // Undo builds a new playlist from the saved name and songs rather than restoring the
        // removed object.
        restore(mPlaylistStore.makePlaylist(name, songs));
    }

    void deletePlaylist(Playlist playlist, View view, String title, String message, List<Song> songs) {
        // This runs only after the song list has arrived, so the undo listener gets the full
        // contents.
        mPlaylistStore.removePlaylist(playlist);
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, PlaylistQueueClickListener.create(this, title, songs)).show();
    }

    void onDeleteError(Playlist playlist, View view, String title, Throwable t) {
        Log.e(TAG, "Couldn't delete " + title, t);
        String text = view.getContext().getString(R.string.delete_failed, title);
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    private void deleteAutoPlaylist(View view) {
        // Auto playlists are removed without loading songs. The object itself is kept and handed
        // to undo.
        mPlaylistStore.removePlaylist(mPlaylist);
        String text = view.getContext().getString(R.string.deleted, mPlaylist.getName());
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, PlaylistDeleteAutoClickListener.create(this, (AutoPlaylist) mPlaylist))
                .show();
    }

    void undoDeleteAutoPlaylist(AutoPlaylist playlist, View view) {
        restore(mPlaylistStore.makePlaylist(playlist));
    }

    /**
     * first() completes after one emission, so every use here is a one-shot read.
     */
    private Observable<List<Song>> songs() { return mPlaylistStore.getSongs(mPlaylist).first(); }

    private static void restore(Observable<?> saving) {
        // Success is ignored and only failures are logged.
        saving.subscribe(Actions.empty(), t -> Log.e(TAG, "Undo failed", t));
    }
}
