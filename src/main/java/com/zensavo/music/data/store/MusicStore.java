/*
 * Reads the device's music from MediaStore once, lazily, and serves songs, albums, artists and
 * genres as Observables. Every public read goes through read, which calls load on subscription, so
 * the first subscriber pays for the query and later ones reuse the cached lists. load builds one
 * Song per row, deduplicates albums, artists and genres by id, and sorts every list by name
 * without regard to case. The cache is never cleared, so later changes to the device's music are
 * not reflected.
 */
package com.zensavo.music.data.store;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Media;

import com.zensavo.music.instances.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

import rx.Observable;

public class MusicStore {
    /**
     * load reads these columns by index (0 is the id, 1 the title, 10 the date added), so their
     * order must not change.
     */
    private static final String[] COLUMNS = {Media._ID, Media.TITLE, Media.ARTIST_ID, Media.ARTIST, Media.ALBUM_ID,
            Media.ALBUM, Media.GENRE_ID, Media.GENRE, Media.DATA, Media.DURATION, Media.DATE_ADDED};

    private final ContentResolver mResolver;
    private List<Song> mSongs;
    private List<Album> mAlbums;
    private List<Artist> mArtists;
    private List<Genre> mGenres;

    public MusicStore(Context context) {
        mResolver = context.getContentResolver();
    }

    public Observable<List<Song>> getSongs() {
        return songs(s -> true);
    }

    public Observable<List<Song>> getSongs(Album album) {
        return songs(s -> s.getAlbumId() == album.getId());
    }

    public Observable<List<Song>> getSongs(Artist artist) {
        return songs(s -> s.getArtistId() == artist.getId());
    }

    public Observable<List<Song>> getSongs(Genre genre) {
        return songs(s -> s.getGenreId() == genre.getId());
    }

    public Observable<List<Album>> getAlbums() {
        // A copy is returned so callers cannot change the cached list.
        return read(() -> new ArrayList<>(mAlbums));
    }

    public Observable<List<Artist>> getArtists() {
        return read(() -> new ArrayList<>(mArtists));
    }

    public Observable<List<Genre>> getGenres() {
        return read(() -> new ArrayList<>(mGenres));
    }

    // Optional.get() ends these in onError (NoSuchElementException) for an unknown id
    public Observable<Album> findAlbumById(long id) {
        return read(() -> mAlbums.stream().filter(a -> a.getId() == id).findFirst().get());
    }

    public Observable<Artist> findArtistById(long id) {
        return read(() -> mArtists.stream().filter(a -> a.getId() == id).findFirst().get());
    }

    private Observable<List<Song>> songs(Predicate<Song> filter) {
        // Results keep mSongs' name order, because filtering preserves order.
        return read(() -> mSongs.stream().filter(filter).collect(Collectors.toList()));
    }

    private <T> Observable<T> read(Supplier<T> read) {
        // fromCallable defers the work until subscription, and each subscription runs the supplier
        // again against the cache.
        return Observable.fromCallable(() -> {
            load();
            return read.get();
        });
    }

    /**
     * synchronized makes concurrent first subscribers load only once. mSongs is assigned last, so
     * a non-null mSongs means all four lists are set.
     */
    private synchronized void load() {
        if (mSongs != null) {
            return;
        }
        List<Song> songs = new ArrayList<>();
        Map<Long, Album> albums = new HashMap<>();
        Map<Long, Artist> artists = new HashMap<>();
        Map<Long, Genre> genres = new HashMap<>();
        try (Cursor c = mResolver.query(Media.EXTERNAL_CONTENT_URI, COLUMNS, Media.IS_MUSIC + " != 0", null, null)) {
            while (c.moveToNext()) {
                songs.add(new Song(c.getLong(0), c.getString(1), c.getLong(2), c.getString(3), c.getLong(4),
                        c.getString(5), c.getLong(6), c.getString(8), c.getLong(10)));
                // A later row with the same album id replaces the earlier entry, so an album keeps
                // the artist name of the last song read.
                albums.put(c.getLong(4), new Album(c.getLong(4), c.getString(5), c.getString(3)));
                artists.put(c.getLong(2), new Artist(c.getLong(2), c.getString(3)));
                // Songs with no genre name add no genre entry, but the song still keeps whatever
                // genre id the column held.
                if (c.getString(7) != null) {
                    genres.put(c.getLong(6), new Genre(c.getLong(6), c.getString(7)));
                }
            }
        }
        mAlbums = sorted(albums.values(), Album::getName);
        mArtists = sorted(artists.values(), Artist::getName);
        mGenres = sorted(genres.values(), Genre::getName);
        mSongs = sorted(songs, Song::getName);
    }

    private static <T> List<T> sorted(Collection<T> items, Function<T, String> name) {
        List<T> list = new ArrayList<>(items);
        // For example, "apple", "Banana" and "cherry" keep that order, whereas a case-sensitive
        // sort would put "Banana" first.
        list.sort(Comparator.comparing(name, String.CASE_INSENSITIVE_ORDER));
        return list;
    }
}
