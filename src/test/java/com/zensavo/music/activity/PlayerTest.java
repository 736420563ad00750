/*
 * Tests the miniplayer in LibraryActivity, NowPlayingActivity's controls and seek bar, and
 * PlayerController's queue inserts. A TestScheduler replaces the Rx computation scheduler, so
 * timed updates happen only when pass moves both that clock and the main looper. Each test starts
 * with Alpha, Beta, Gamma queued and Alpha playing. Alpha is by Ann on First; the other two are by
 * Bob on Second.
 */
package com.zensavo.music.activity;

import static com.zensavo.music.TestMusic.menu;
import static com.zensavo.music.TestMusic.row;
import static com.zensavo.music.TestMusic.song;
import static com.zensavo.music.player.PlayerController.getQueue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensavo.music.R;
import com.zensavo.music.TestMusic;
import com.zensavo.music.instances.Song;
import com.zensavo.music.player.PlayerController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private final TestScheduler mClock = new TestScheduler();
    private Activity mNow;

    @Before
    public void setUp() {
        TestMusic.setUp();
        // Every computation scheduler becomes mClock; tearDown resets the hooks so later tests get
        // real schedulers.
        RxJavaHooks.setOnComputationScheduler(scheduler -> mClock);
        song("Alpha", "Ann", 1, "First", 10, "Rock", 100);
        song("Beta", "Bob", 2, "Second", 20, "Rock", 100);
        song("Gamma", "Bob", 2, "Second", 20, "Rock", 100);
        row(Robolectric.buildActivity(LibraryActivity.class).setup().get(), "Alpha").performClick();
        mNow = Robolectric.buildActivity(NowPlayingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private void pass(int seconds) {
        // Advances the looper first so the playback position moves, then fires the Rx clock's
        // timers. A final idle runs whatever those timers left on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Clicks id (unless 0), returns textId's text.
    private static String click(Activity activity, int id, int textId) {
        // An id of 0 skips the click and only reads the text.
        if (id != 0) {
            activity.findViewById(id).performClick();
        }
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }

    // Picks item of button's menu, returns the opened screen's title.
    private static CharSequence opened(View button, int item) {
        button.performClick();
        menu(item);
        // Casts the button's context to Activity to fetch the intent it started, then opens that
        // intent as a LibraryActivity to read its title.
        return Robolectric.buildActivity(LibraryActivity.class,
                shadowOf((Activity) button.getContext()).getNextStartedActivity()).setup().get().getTitle();
    }

    @Test
    public void miniplayer() {
        Activity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        pass(5);
        assertEquals("Ann", click(library, 0, R.id.song_artist));
        ProgressBar progress = library.findViewById(R.id.progress);
        // The max is the 180000 ms set in TestMusic, and five seconds have passed.
        assertTrue(progress.getMax() == 180000 && progress.getProgress() >= 5000);
        // The toggle's label reads Play once playback is paused.
        assertEquals("Play", click(library, R.id.toggle_play, R.id.toggle_play));
        assertEquals("Beta", click(library, R.id.skip, R.id.song_name));
        library.findViewById(R.id.miniplayer).performClick();
        assertEquals(NowPlayingActivity.class.getName(),
                shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nowPlayingTogglesSkipsAndSeeks() {
        assertEquals("Play", click(mNow, R.id.toggle_play, R.id.toggle_play));
        // skip moves to Beta, whose album is Second; previous returns to Alpha.
        assertEquals("Second", click(mNow, R.id.skip, R.id.song_album));
        assertEquals("Alpha", click(mNow, R.id.previous, R.id.song_name));
        SeekBar bar = mNow.findViewById(R.id.progress);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // While the touch is tracked, the label shows the bar's 60000 ms as 01:00, and a second of
        // playback does not move the bar.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(60000);
        pass(1);
        assertEquals("01:00 60000", click(mNow, 0, R.id.seek_label) + " " + bar.getProgress());
        // Releasing hides the label and seeks the player, so both pass 60000 after another second.
        listener.onStopTrackingTouch(bar);
        pass(1);
        assertEquals(View.INVISIBLE, mNow.findViewById(R.id.seek_label).getVisibility());
        assertTrue(bar.getProgress() > 60000 && PlayerController.getCurrentPosition() > 60000);
    }

    @Test
    public void moreInfoOpensArtistAndAlbum() {
        assertEquals("Ann", opened(mNow.findViewById(R.id.more_info), R.id.go_to_artist));
        assertEquals("First", opened(mNow.findViewById(R.id.more_info), R.id.go_to_album));
    }

    @Test
    public void queueRowPlaysAndOpensAlbum() {
        // Clicking a queue row plays that song.
        row(mNow, "Gamma").performClick();
        assertEquals("Gamma", click(mNow, 0, R.id.song_name));
        assertEquals("Second", opened(row(mNow, "Beta").findViewById(R.id.menu), R.id.go_to_album));
    }

    @Test
    public void queueNextAfterPlayingSongLastAtEnd() {
        List<Song> s = getQueue(); // A, B, C
        // With Beta playing, queueMusicNext puts Alpha after it (A, B, A, C), queueMusicLast adds
        // Beta at the end, and appendAll adds Gamma after that.
        PlayerController.changeSong(1);
        PlayerController.queueMusicNext(s.subList(0, 1));
        PlayerController.queueMusicLast(s.subList(1, 2));
        PlayerController.appendAll(s.subList(2, 3));
        assertEquals(List.of(s.get(0), s.get(1), s.get(0), s.get(2), s.get(1), s.get(2)), getQueue());
    }
}
