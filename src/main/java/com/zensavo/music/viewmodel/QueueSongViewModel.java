/*
 * Backs one row of the play queue. Tapping the song jumps playback to this row's index. The menu
 * goes to the song's artist or album, loaded through MusicStore and opened by the inherited
 * helpers.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.zensavo.music.R;
import com.zensavo.music.instances.Album;
import com.zensavo.music.instances.Artist;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;

import java.util.List;

public class QueueSongViewModel extends SongViewModel {

    public QueueSongViewModel(Context context, List<Song> queue, int index) {
        super(context, queue, index);
    }

    @Override
    public View.OnClickListener onClickPrimary() { return QueueSongSongClickListener.create(this); }

    @Override
    public View.OnClickListener onClickSecondary() { return QueueSongMenuClickListener.create(this); }

    /**
     * mIndex is the row's position in the queue it was built from. changeSong treats an index
     * beyond the current queue as a stop.
     */
    void onClickSong(View view) { PlayerController.changeSong(mIndex); }

    void onClickMenu(View view) {
        popup(view, R.menu.go_to, QueueSongMenuItemListener.create(this)).show();
    }

    boolean onMenuItemClick(MenuItem item) {
        // Any item other than go-to-artist loads the album.
        if (item.getItemId() == R.id.go_to_artist) {
            mMusicStore.findArtistById(getSong().getArtistId())
                    .subscribe(QueueSongArtistSubscriber.create(this), QueueSongArtistErrorHandler.getInstance());
        } else {
            mMusicStore.findAlbumById(getSong().getAlbumId())
                    .subscribe(QueueSongAlbumSubscriber.create(this), QueueSongAlbumErrorHandler.getInstance());
        }
        return true;
    }

    /**
     * Both handlers delegate to the inherited helpers, with this row as the source.
     */
    void onArtistLoaded(Artist artist) { onArtistLoaded(this, artist); }

    void onAlbumLoaded(Album album) { onAlbumLoaded(this, album); }

    /**
     * Failures are only logged, so the menu click does nothing visible.
     */
    static void onArtistLoadError(Throwable t) { Log.e("QueueSongViewModel", "No artist", t); }

    static void onAlbumLoadError(Throwable t) { Log.e("QueueSongViewModel", "No album", t); }
}
