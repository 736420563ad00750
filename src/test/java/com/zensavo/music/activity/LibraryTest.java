/*
 * Tests LibraryActivity's top screen and the row menus for songs, albums, genres and playlists.
 * Alpha and Beta are by Ann on First, Gamma by Bob on Second, and all three are Rock. Each test
 * clicks rows and menu items through the TestMusic helpers, then compares the player queue or the
 * stored playlists as bracketed name lists. Screens that get started are opened with next, and
 * playlist contents are read synchronously from the store.
 */
package com.zensavo.music.activity;

import static com.zensavo.music.TestMusic.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.zensavo.music.*;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule;
import com.zensavo.music.player.PlayerController;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private LibraryActivity mActivity;
    private PlaylistStore mStore;

    @Before
    public void setUp() {
        TestMusic.setUp();
        song("Alpha", "Ann", 1, "First", 10, "Rock", 100);
        song("Beta", "Ann", 1, "First", 10, "Rock", 100);
        song("Gamma", "Bob", 2, "Second", 20, "Rock", 100);
        mActivity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        mStore = MusicApplication.get(mActivity).getPlaylistStore();
    }

    @Test
    public void launcherListsGenresAlbumsAndSongs() {
        String[] names = {"Rock", "First", "Second", "Alpha", "Beta", "Gamma"};
        for (String name : names) {
            row(mActivity, name);
        }
        // Six children in all, so the top list shows no artist rows and nothing else.
        assertEquals(names.length, count(mActivity));
    }

    @Test
    public void songPlaysAndItsMenuQueuesNextAndGoesToAlbum() {
        // Queues Alpha, Beta, Gamma and starts at Beta.
        row(mActivity, "Beta").performClick();
        assertEquals("Beta", PlayerController.getNowPlaying().getName());
        openMenu(mActivity, "Alpha");
        // queue_next inserts Alpha right after the playing Beta, giving Alpha, Beta, Alpha, Gamma.
        menu(R.id.queue_next);
        menu(R.id.go_to_album);
        assertEquals("[Alpha, Beta, Alpha, Gamma]", names(PlayerController.getQueue()));
        Activity album = next();
        assertEquals("First", album.getTitle());
        assertEquals(2, count(album));
    }

    @Test
    public void albumPlaysQueuesAndSavesOnePlaylist() {
        openMenu(mActivity, "Second");
        // play makes the queue just Gamma and add_to_queue appends it again; the second save still
        // leaves one playlist, so a taken name is not saved twice.
        menu(R.id.play);
        menu(R.id.add_to_queue);
        menu(R.id.save_as_playlist);
        menu(R.id.save_as_playlist);
        assertEquals("[Gamma, Gamma]", names(PlayerController.getQueue()));
        assertEquals("[Second]", names(playlists()));
    }

    @Test
    public void genreClickPlaysIt() {
        row(mActivity, "Rock").performClick();
        assertEquals("[Alpha, Beta, Gamma] Alpha", names(PlayerController.getQueue()) + " "
                + PlayerController.getNowPlaying().getName());
    }

    @Test
    public void playlistOpensQueuesLastAndDeletesWithUndo() {
        // Gamma comes before Alpha to show that a playlist keeps its own order rather than name
        // order.
        mStore.makePlaylist("Mix", Arrays.asList(songs().get(2), songs().get(0))).subscribe();
        row(mActivity, "Mix").performClick();
        assertEquals(2, count(next()));
        row(mActivity, "Beta").performClick();
        openMenu(mActivity, "Mix");
        // Plain playlists hide the edit item; the autoplaylist test below shows it visible.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.edit).isVisible());
        menu(R.id.queue_last);
        // The row click set Alpha, Beta, Gamma; queue_last then appends the playlist's Gamma and
        // Alpha.
        assertEquals("[Alpha, Beta, Gamma, Gamma, Alpha]", names(PlayerController.getQueue()));
        menu(R.id.delete);
        assertEquals("[]", names(playlists()));
        snackbarAction(mActivity);
        assertEquals("[Gamma, Alpha]", names(songs(playlists().get(0))));
    }

    @Test
    public void autoPlaylistDeleteUndoKeepsItsRules() {
        List<Rule> rules = Collections.singletonList(new Rule(Rule.Type.ARTIST, "2"));
        // Artist rule 2 is Bob, so the restored playlist yields Gamma only if undo brings back the
        // rules.
        mStore.makePlaylist(new AutoPlaylist(0, "Bob's", rules, true, false, 0)).subscribe();
        openMenu(mActivity, "Bob's");
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.edit).isVisible());
        menu(R.id.delete);
        assertEquals("[]", names(playlists()));
        snackbarAction(mActivity);
        assertEquals("[Gamma]", names(songs(playlists().get(0))));
    }

    @Test
    public void playlistSongRemoveUndoPutsItBack() {
        // Blocks for the created playlist so that its screen can be opened directly.
        Playlist mix = mStore.makePlaylist("Mix", songs()).toBlocking().first();
        Activity activity = open(LibraryActivity.newIntent(mActivity, mix));
        openMenu(activity, "Beta");
        menu(R.id.remove);
        assertEquals("[Alpha, Gamma]", names(songs(mix)));
        snackbarAction(activity);
        assertEquals("[Alpha, Beta, Gamma]", names(songs(mix)));
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(LibraryActivity.class, intent).setup().get();
    }

    private Activity next() {
        // getNextStartedActivity also removes the intent from Robolectric's list, so each started
        // screen is opened once.
        return open(shadowOf(mActivity).getNextStartedActivity());
    }

    private static int count(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.list)).getChildCount();
    }

    private static void openMenu(Activity activity, String name) {
        row(activity, name).findViewById(R.id.menu).performClick();
    }

    private List<Song> songs() {
        return MusicApplication.get(mActivity).getMusicStore().getSongs().toBlocking().first();
    }

    private List<Song> songs(Playlist playlist) {
        return mStore.getSongs(playlist).toBlocking().first();
    }

    private List<Playlist> playlists() {
        return mStore.getPlaylists().toBlocking().first();
    }

    private static String names(List<?> items) {
        // Anything that is not a Song is cast to Playlist, so any other element type throws.
        return items.stream().map(o -> o instanceof Song ? ((Song) o).getName() : ((Playlist) o).getName())
                .toList().toString();
    }
}
