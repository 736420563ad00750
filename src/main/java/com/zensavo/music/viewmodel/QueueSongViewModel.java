package com.zensavo.music.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zensavo.music.R;
import com.zensavo.music.activity.LibraryActivity;
import com.zensavo.music.instances.Album;
import com.zensavo.music.instances.Artist;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;

import java.util.List;

public class QueueSongViewModel extends SongViewModel {

    private final Context mContext;
    private final Song mSong;
    private final int mIndex;

    public QueueSongViewModel(Context context, List<Song> queue, int index) {
        super(context, queue, index);
        mContext = context;
        mSong = queue.get(index);
        mIndex = index;
    }

    @Override
    public View.OnClickListener onClickPrimary() { return QueueSongSongClickListener.create(this); }

    @Override
    public View.OnClickListener onClickSecondary() { return QueueSongMenuClickListener.create(this); }

    void onClickSong(View view) { PlayerController.changeSong(mIndex); }

    void onClickMenu(View view) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.go_to);
        menu.setOnMenuItemClickListener(QueueSongMenuItemListener.create(this));
        menu.show();
    }

    boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.go_to_artist) {
            mMusicStore.findArtistById(mSong.getArtistId())
                    .subscribe(QueueSongArtistSubscriber.create(this), QueueSongArtistErrorHandler.getInstance());
        } else {
            mMusicStore.findAlbumById(mSong.getAlbumId())
                    .subscribe(QueueSongAlbumSubscriber.create(this), QueueSongAlbumErrorHandler.getInstance());
        }
        return true;
    }

    void onArtistLoaded(Artist artist) { mContext.startActivity(LibraryActivity.newIntent(mContext, artist)); }

    void onAlbumLoaded(Album album) { mContext.startActivity(LibraryActivity.newIntent(mContext, album)); }

    static void onArtistLoadError(Throwable t) { Log.e("QueueSongViewModel", "No artist", t); }

    static void onAlbumLoadError(Throwable t) { Log.e("QueueSongViewModel", "No album", t); }
}
