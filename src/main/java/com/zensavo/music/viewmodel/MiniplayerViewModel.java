/*
 * Feeds the compact player bar. Its getters read the shared PlayerController state each time they
 * are called. pollPosition starts a 250 ms timer whose ticks move to the main thread, are mapped
 * to the current playback position, and are pushed into an ObservableInt for binding. The caller
 * owns the returned Subscription and has to unsubscribe it, or the timer keeps firing. Clicks open
 * the now-playing screen, toggle play, or skip.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.zensavo.music.R;
import com.zensavo.music.activity.NowPlayingActivity;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MiniplayerViewModel {

    final Context mContext;
    /**
     * Holds the playback position in the player's milliseconds. The subclass also uses it as the
     * seek bar's progress.
     */
    private final ObservableInt mProgress = new ObservableInt();

    public MiniplayerViewModel(Context context) {
        mContext = context;
    }

    public String getSongName() {
        Song song = PlayerController.getNowPlaying();
        // When nothing is playing, the title falls back to a string resource while the artist is
        // null.
        return song == null ? mContext.getString(R.string.nothing_playing) : song.getName();
    }

    public String getArtistName() {
        Song song = PlayerController.getNowPlaying();
        return song == null ? null : song.getArtistName();
    }

    public boolean isPlaying() { return PlayerController.isPlaying(); }

    public int getDuration() { return PlayerController.getDuration(); }

    public ObservableInt getProgress() { return mProgress; }

    public Subscription pollPosition() {
        return poll(MiniplayerPositionMapper.getInstance(), ObservableIntSetter.create(mProgress),
                MiniplayerPollErrorLogger.getInstance());
    }

    /**
     * Shared with the subclass, which passes its own mapper and consumers. The raw Func1 and
     * Action1 let any of them fit without casts.
     */
    Subscription poll(Func1 mapper, Action1 onPosition, Action1 onError) {
        // onBackpressureDrop discards ticks the main thread can't keep up with instead of queuing
        // them. observeOn puts the mapper on the main executor, so PlayerController is read on the
        // main thread.
        return Observable.interval(250, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(Schedulers.from(mContext.getMainExecutor())).map(mapper).subscribe(onPosition, onError);
    }

    /**
     * The tick count is ignored, so each tick simply reads the current position, which is 0 with
     * no player.
     */
    static Integer readPosition(Long tick) { return PlayerController.getCurrentPosition(); }

    static void onPollError(Throwable t) { Log.e("MiniplayerViewModel", "Couldn't poll", t); }

    public View.OnClickListener onClickMiniplayer() { return MiniplayerClickListener.create(this); }

    void onClickMiniplayer(View view) {
        mContext.startActivity(NowPlayingActivity.newIntent(mContext));
    }

    public View.OnClickListener onClickTogglePlay() { return MiniplayerTogglePlayClickListener.getInstance(); }

    /**
     * Static because it touches no instance state, so a single shared listener serves every row.
     */
    static void onClickTogglePlay(View view) { PlayerController.togglePlay(); }

    public View.OnClickListener onClickSkip() { return MiniplayerSkipClickListener.getInstance(); }

    static void onClickSkip(View view) { PlayerController.skip(); }
}
