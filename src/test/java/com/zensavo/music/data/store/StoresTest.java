/*
 * Tests MusicStore and PlaylistStore directly against media store rows, with no screen involved.
 * Alpha and Gamma are by Ann on album One in Rock; beta is by Bob on Two in Jazz, and its
 * lower-case name shows that sorting ignores case. Store results are read with first, which blocks
 * for the first emission; test subscribers also record later emissions.
 */
package com.zensavo.music.data.store;

import static com.zensavo.music.TestMusic.song;
import static org.junit.Assert.assertEquals;

import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule;
import com.zensavo.music.instances.AutoPlaylist.Rule.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;
import java.util.stream.Collectors;

import rx.Observable;
import rx.observers.AssertableSubscriber;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private long mAlpha;
    private MusicStore mMusic;
    private PlaylistStore mPlaylists;
    private List<Song> mSongs;

    @Before
    public void setUp() {
        // Its media store id becomes the SONG rule value.
        mAlpha = song("Alpha", "Ann", 1, "One", 10, "Rock", 100);
        song("beta", "Bob", 2, "Two", 20, "Jazz", 200);
        song("Gamma", "Ann", 1, "One", 10, "Rock", 100);
        mMusic = new MusicStore(RuntimeEnvironment.getApplication());
        mPlaylists = new PlaylistStore(RuntimeEnvironment.getApplication(), mMusic);
        mSongs = first(mMusic.getSongs());
    }

    @Test
    public void musicStoreDerivesFromRows() {
        // Alpha, beta, Gamma is case-insensitive order; plain String order would put Gamma before
        // beta.
        assertEquals("Alpha,beta,Gamma", names(mSongs));
        Album album = first(mMusic.getAlbums()).get(0);
        assertEquals("One Ann", album.getName() + " " + album.getArtistName());
        assertEquals(2, first(mMusic.getArtists()).size());
        // Jazz sorts before Rock, so it comes first.
        assertEquals("Jazz", first(mMusic.getGenres()).get(0).getName());
        assertEquals("Alpha,Gamma", names(first(mMusic.getSongs(new Genre(100, "Rock")))));
        assertEquals("Bob", first(mMusic.findArtistById(2)).getName());
        // An unknown id ends in an error rather than in empty output.
        mMusic.findAlbumById(99).test().assertError(NoSuchElementException.class);
    }

    @Test
    public void playlistStoreChecksNamesKeepsOrderAndEmits() {
        AssertableSubscriber<List<Playlist>> lists = mPlaylists.getPlaylists().test();
        Playlist mix = first(mPlaylists.makePlaylist("Mix", Arrays.asList(mSongs.get(2), mSongs.get(0))));
        // Event 0 is the list from before Mix existed, so Mix shows up in event 1.
        assertEquals("Mix", lists.getOnNextEvents().get(1).get(0).getName());
        AssertableSubscriber<List<Song>> songs = mPlaylists.getSongs(mix).test();
        assertEquals("Gamma,Alpha", names(songs.getOnNextEvents().get(0)));
        mPlaylists.editPlaylist(mix, mSongs.subList(1, 2));
        // editPlaylist replaces the songs, and the open songs subscription receives the new list.
        assertEquals("beta", names(songs.getOnNextEvents().get(1)));
        mPlaylists.makePlaylist("Mix", mSongs).test().assertError(IllegalArgumentException.class);
        mPlaylists.makePlaylist("", mSongs).test().assertError(IllegalArgumentException.class);
        lists.assertValueCount(3);
    }

    @Test
    public void autoPlaylistMatchesRules() {
        long mix = first(mPlaylists.makePlaylist("Mix", mSongs.subList(2, 3))).getId();
        // Now in epoch seconds plus one day, since DATE_ADDED values are in seconds; 0 matches
        // every row and tomorrow matches none.
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        assertEquals("Alpha", auto(true, 0, new Rule(Type.SONG, "" + mAlpha)));
        assertEquals("Alpha,Gamma", auto(true, 0, new Rule(Type.ARTIST, "1")));
        assertEquals("beta", auto(true, 0, new Rule(Type.ALBUM, "20")));
        assertEquals("Alpha,Gamma", auto(true, 0, new Rule(Type.GENRE, "100")));
        assertEquals("Gamma", auto(true, 0, new Rule(Type.PLAYLIST, "" + mix)));
        // ET matching beta shows that the title match ignores case.
        assertEquals("beta", auto(true, 0, new Rule(Type.TITLE, "ET")));
        assertEquals("Alpha,beta,Gamma", auto(true, 0, new Rule(Type.DATE_ADDED, "0")));
        assertEquals("", auto(true, 0, new Rule(Type.DATE_ADDED, "" + tomorrow)));
        // Ann's songs are Alpha and Gamma, and all three titles contain a. So match all gives
        // Alpha and Gamma, match any gives all three, and a cap of 2 keeps the first two.
        Rule[] two = {new Rule(Type.ARTIST, "1"), new Rule(Type.TITLE, "a")};
        assertEquals("Alpha,Gamma", auto(true, 0, two));
        assertEquals("Alpha,beta,Gamma", auto(false, 0, two));
        assertEquals("Alpha,beta", auto(false, 2, two));
    }

    // saves it (a saved copy is read back from JSON) and reads its songs
    private String auto(boolean all, int cap, Rule... rules) {
        // A random name, because makePlaylist refuses a taken name and one test saves many
        // playlists.
        String name = "A" + Math.random();
        // cap > 0 turns the cap on, so 0 means no limit.
        return names(first(mPlaylists.makePlaylist(new AutoPlaylist(-1, name, Arrays.asList(rules), all, cap > 0,
                cap)).flatMap(mPlaylists::getSongs)));
    }

    private static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    private static String names(List<Song> songs) {
        return songs.stream().map(Song::getName).collect(Collectors.joining(","));
    }
}
