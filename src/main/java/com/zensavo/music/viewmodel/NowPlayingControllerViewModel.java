/*
 * Drives the full now-playing screen on top of the miniplayer model. It reuses the 250 ms poll but
 * routes positions through onPosition, which drops updates while the user drags the seek bar. The
 * seek listener shows a time label during a drag, seeks PlayerController on release, and fades the
 * label out. Only when that fade ends is mSeeking cleared, so polling takes over again after the
 * label is gone. A menu looks up the current song's artist or album in MusicStore and opens the
 * library on it.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensavo.music.MusicApplication;
import com.zensavo.music.R;
import com.zensavo.music.activity.LibraryActivity;
import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.ThemeStore;
import com.zensavo.music.instances.Album;
import com.zensavo.music.instances.Artist;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;

import rx.Subscription;

/** The miniplayer's getters (progress = the seek bar's) plus album, seeking and the other controls. */
public class NowPlayingControllerViewModel extends MiniplayerViewModel {

    private static final String TAG = "NowPlayingController";

    MusicStore mMusicStore;
    ThemeStore mThemeStore;
    /**
     * Set by onSeekBarChange. animateSeekBarHeadOut and onSeekBarHeadOut assume that ran first.
     */
    private TextView mSeekLabel;
    /**
     * True from touch start until the fade-out finishes, so the poll can't move the bar under the
     * user's finger.
     */
    private boolean mSeeking;

    public NowPlayingControllerViewModel(Context context) {
        super(context);
        MusicApplication.get(context).inject(this);
    }

    public String getAlbumName() {
        Song song = PlayerController.getNowPlaying();
        return song == null ? null : song.getAlbumName();
    }

    @Override
    public Subscription pollPosition() {
        return poll(NowPlayingPositionMapper.getInstance(), NowPlayingPositionSubscriber.create(this),
                NowPlayingPositionErrorLogger.getInstance());
    }

    void onPosition(Integer position) {
        if (!mSeeking) {
            getProgress().set(position);
        }
    }

    static void onPollError(Throwable t) { Log.e(TAG, "Couldn't poll", t); }

    public SeekBar.OnSeekBarChangeListener onSeekBarChange(TextView label) {
        mSeekLabel = label;
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress is in milliseconds. Integer division by 1000 gives whole seconds, so
                // 125400 becomes 125 and is shown as 2 minutes 5 seconds.
                label.setText(DateUtils.formatElapsedTime(progress / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                mSeeking = true;
                // Cancelling a fade left over from the last drag stops its end action from
                // running, so mSeeking stays true. The alpha is reset because that fade may have
                // left it near 0.
                label.animate().cancel();
                label.setAlpha(1);
                label.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The player seeks only once, on release, not on every progress change during the
                // drag.
                PlayerController.seek(bar.getProgress());
                animateSeekBarHeadOut();
            }
        };
    }

    private void animateSeekBarHeadOut() {
        // mSeeking is cleared in the end action, not here, so poll updates stay blocked until the
        // label has faded.
        mSeekLabel.animate().alpha(0).withEndAction(SeekBarHeadOutRunnable.create(this));
    }

    void onSeekBarHeadOut() {
        mSeekLabel.setVisibility(View.INVISIBLE);
        mSeeking = false;
    }

    public View.OnClickListener onMoreInfoClick() { return NowPlayingMoreInfoClickListener.create(this); }

    void onMoreInfoClick(View view) {
        // The song playing when the menu opens is captured, so a later song change doesn't alter
        // which artist or album is looked up. It may be null.
        SongViewModel.popup(view, R.menu.go_to, onMoreInfoItemClick(PlayerController.getNowPlaying())).show();
    }

    private PopupMenu.OnMenuItemClickListener onMoreInfoItemClick(Song song) {
        return NowPlayingMoreInfoItemClickListener.create(this, song);
    }

    void onArtistLoaded(Artist artist) { mContext.startActivity(LibraryActivity.newIntent(mContext, artist)); }

    static void onArtistLoadError(Throwable t) { Log.e(TAG, "No artist", t); }

    void onAlbumLoaded(Album album) { mContext.startActivity(LibraryActivity.newIntent(mContext, album)); }

    static void onAlbumLoadError(Throwable t) { Log.e(TAG, "No album", t); }

    boolean onMoreInfoItemClick(Song song, MenuItem item) {
        // Nothing was playing when the menu opened, so there is nothing to look up.
        if (song == null) {
            return false;
        }
        // Any item other than go-to-artist is treated as go-to-album.
        if (item.getItemId() == R.id.go_to_artist) {
            mMusicStore.findArtistById(song.getArtistId())
                    .subscribe(NowPlayingArtistSubscriber.create(this), NowPlayingErrorLogger.getInstance());
        } else {
            mMusicStore.findAlbumById(song.getAlbumId())
                    .subscribe(NowPlayingAlbumSubscriber.create(this), NowPlayingAlbumErrorLogger.getInstance());
        }
        return true;
    }

    public View.OnClickListener onSkipNextClick() { return NowPlayingSkipNextClickListener.create(this); }

    void onSkipNextClick(View view) { PlayerController.skip(); }

    public View.OnClickListener onSkipBackClick() { return NowPlayingSkipBackClickListener.create(this); }

    void onSkipBackClick(View view) { PlayerController.previous(); }

    public View.OnClickListener onTogglePlayClick() { return NowPlayingTogglePlayClickListener.create(this); }

    void onTogglePlayClick(View view) { PlayerController.togglePlay(); }
}
