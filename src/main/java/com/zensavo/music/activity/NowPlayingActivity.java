/*
 * Shows the full now-playing screen with the play queue. Its static bind and update are also
 * reused by the library miniplayer. Each control click runs its listener and then update, so
 * labels and progress follow the new player state. onResume rebuilds the queue rows from
 * PlayerController, refreshes the screen and starts the position poll, which onPause stops.
 */
package com.zensavo.music.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensavo.music.R;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;
import com.zensavo.music.viewmodel.MiniplayerViewModel;
import com.zensavo.music.viewmodel.NowPlayingControllerViewModel;
import com.zensavo.music.viewmodel.QueueSongViewModel;

import java.util.List;

import rx.Subscription;

public class NowPlayingActivity extends Activity {

    private NowPlayingControllerViewModel mViewModel;
    private Subscription mPoll;

    public static Intent newIntent(Context context) {
        return new Intent(context, NowPlayingActivity.class);
    }

    // Shared with LibraryActivity's miniplayer: play/pause, skip and progress changes run update.
    static void bind(Activity activity, MiniplayerViewModel viewModel, View.OnClickListener togglePlay,
            View.OnClickListener skip, Runnable update) {
        onClick(activity.findViewById(R.id.toggle_play), togglePlay, update);
        onClick(activity.findViewById(R.id.skip), skip, update);
        // Progress changes, such as those from the position poll, also run update, so labels
        // refresh without any click.
        viewModel.getProgress().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                update.run();
            }
        });
    }

    /**
     * Reads everything from the view model on each call, so it can run after any state change.
     */
    static void update(Activity activity, MiniplayerViewModel viewModel) {
        ((TextView) activity.findViewById(R.id.song_name)).setText(viewModel.getSongName());
        ((TextView) activity.findViewById(R.id.song_artist)).setText(viewModel.getArtistName());
        ((Button) activity.findViewById(R.id.toggle_play)).setText(viewModel.isPlaying() ? R.string.pause : R.string.play);
        ProgressBar progress = activity.findViewById(R.id.progress);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max.
        progress.setMax(viewModel.getDuration());
        progress.setProgress(viewModel.getProgress().get());
    }

    /**
     * The listener runs first so that update reads the state it just changed.
     */
    private static void onClick(View view, View.OnClickListener listener, Runnable update) {
        view.setOnClickListener(v -> {
            listener.onClick(v);
            update.run();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_playing);
        mViewModel = new NowPlayingControllerViewModel(this);
        // mViewModel is accepted where a MiniplayerViewModel is expected, so the controller view
        // model is of that type.
        bind(this, mViewModel, mViewModel.onTogglePlayClick(), mViewModel.onSkipNextClick(), this::update);
        // The previous button exists only on this screen, so it is wired here rather than in the
        // shared bind.
        onClick(findViewById(R.id.previous), mViewModel.onSkipBackClick(), this::update);
        findViewById(R.id.more_info).setOnClickListener(mViewModel.onMoreInfoClick());
        ((SeekBar) findViewById(R.id.progress))
                .setOnSeekBarChangeListener(mViewModel.onSeekBarChange(findViewById(R.id.seek_label)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.list);
        // The queue is rebuilt on every resume, because it may have changed while this screen was
        // away.
        list.removeAllViews();
        List<Song> queue = PlayerController.getQueue();
        for (int i = 0; i < queue.size(); i++) {
            QueueSongViewModel row = new QueueSongViewModel(this, queue, i);
            // The row is created with no click listener, and onClick then adds the queue row's
            // action wrapped so that update runs after it.
            View view = LibraryActivity.addRow(list, row.getTitle(), row.getDetail(), null, row.onClickSecondary());
            onClick(view, row.onClickPrimary(), this::update);
        }
        update();
        mPoll = mViewModel.pollPosition();
    }

    @Override
    protected void onPause() {
        mPoll.unsubscribe();
        super.onPause();
    }

    /**
     * Adds the album name, which only this screen's layout shows.
     */
    private void update() {
        update(this, mViewModel);
        ((TextView) findViewById(R.id.song_album)).setText(mViewModel.getAlbumName());
    }
}
