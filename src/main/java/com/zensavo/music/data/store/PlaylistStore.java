/*
 * Keeps playlists in SQLite. The playlists table holds each name and, for auto playlists, their
 * settings as JSON, while entries holds the ordered song ids of plain playlists. Reads are built
 * on mChanges, which every write pushes to, so a subscriber gets the current result at once and a
 * fresh query after each write. Songs are resolved against MusicStore's library: a plain playlist
 * keeps entry order and drops ids missing from the library, and an auto playlist filters the
 * library by its rules. An empty or duplicate name is rejected with IllegalArgumentException.
 */
package com.zensavo.music.data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.*;
import java.util.stream.Collectors;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PlaylistStore extends SQLiteOpenHelper {
    private final MusicStore mMusicStore;
    // each write emits; the reads map every emission to a fresh query
    private final BehaviorSubject<Integer> mChanges = BehaviorSubject.create(0);

    public PlaylistStore(Context context, MusicStore musicStore) {
        super(context, "playlists.db", null, 1);
        mMusicStore = musicStore;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // auto: an auto playlist's settings and rules as JSON (see toJson), null for a plain one
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, auto TEXT)");
        // position keeps each playlist's song order. songIds sorts by it.
        db.execSQL("CREATE TABLE entries (playlist_id INTEGER, position INTEGER, song_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Observable<List<Playlist>> getPlaylists() {
        return mChanges.map(x -> {
            List<Playlist> playlists = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT _id, name, auto FROM playlists ORDER BY name COLLATE NOCASE", null)) {
                while (c.moveToNext()) {
                    // A null auto column marks a plain playlist, and any other value is parsed as
                    // auto settings.
                    playlists.add(c.isNull(2) ? new Playlist(c.getLong(0), c.getString(1))
                            : fromJson(c.getLong(0), c.getString(1), c.getString(2)));
                }
            }
            return playlists;
        });
    }

    public Observable<List<Song>> getSongs(Playlist playlist) {
        return mChanges.map(x -> {
            // The whole library is read with a blocking call on every emission.
            List<Song> library = mMusicStore.getSongs().toBlocking().first();
            if (playlist instanceof AutoPlaylist) {
                // This cache lasts one emission. It makes a PLAYLIST rule query its playlist's
                // entries once rather than once per song.
                Map<String, Set<Long>> lists = new HashMap<>();
                return ((AutoPlaylist) playlist).filter(library,
                        id -> lists.computeIfAbsent(id, k -> new HashSet<>(songIds(k))));
            }
            Map<Long, Song> byId = library.stream().collect(Collectors.toMap(Song::getId, s -> s));
            // For example, entries [5, 9, 7] with song 9 gone from the library give songs 5 and 7,
            // in that order.
            return songIds(String.valueOf(playlist.getId())).stream().filter(byId::containsKey).map(byId::get)
                    .collect(Collectors.toList());
        });
    }

    public Observable<Playlist> makePlaylist(String name, List<Song> songs) {
        return Observable.fromCallable(() -> {
            // save inserts the row with a null auto column and returns its id. If the name is
            // rejected, no entries are written.
            Playlist playlist = new Playlist(save(-1, name, null), name);
            editPlaylist(playlist, songs);
            return playlist;
        });
    }

    public Observable<AutoPlaylist> makePlaylist(AutoPlaylist playlist) {
        return saveAuto(-1, playlist);
    }

    public Observable<AutoPlaylist> editPlaylist(AutoPlaylist playlist) {
        return saveAuto(playlist.getId(), playlist);
    }

    public void editPlaylist(Playlist playlist, List<Song> songs) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts run in one transaction, so the old entries are only replaced
        // if every insert succeeds. The change is emitted after the commit.
        db.beginTransaction();
        try {
            db.delete("entries", "playlist_id = ?", new String[]{String.valueOf(playlist.getId())});
            for (int i = 0; i < songs.size(); i++) {
                db.execSQL("INSERT INTO entries VALUES (?, ?, ?)",
                        new Object[]{playlist.getId(), i, songs.get(i).getId()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        mChanges.onNext(0);
    }

    public void removePlaylist(Playlist playlist) {
        String[] args = {String.valueOf(playlist.getId())};
        // Entries are deleted before the playlist row, and one emission follows both deletes.
        getWritableDatabase().delete("entries", "playlist_id = ?", args);
        getWritableDatabase().delete("playlists", "_id = ?", args);
        mChanges.onNext(0);
    }

    private Observable<AutoPlaylist> saveAuto(long id, AutoPlaylist playlist) {
        return Observable.fromCallable(() -> {
            String json = toJson(playlist);
            // The playlist is rebuilt from the stored JSON so the result carries the saved id. A
            // new playlist with id -1 comes back with its inserted row id.
            AutoPlaylist saved = fromJson(save(id, playlist.getName(), json), playlist.getName(), json);
            mChanges.onNext(0);
            return saved;
        });
    }

    // inserts when id < 0, else updates; returns the id
    private long save(long id, String name, String auto) {
        // A name of only spaces, such as "  ", trims to empty and is rejected.
        if (name.trim().isEmpty()) {
            throw new IllegalArgumentException("Empty playlist name");
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("auto", auto);
        try {
            if (id < 0) {
                // A UNIQUE name clash raises SQLiteConstraintException here or in the update
                // below, and the catch reports it as a taken name.
                return getWritableDatabase().insertOrThrow("playlists", null, values);
            }
            // An id that matches no row updates nothing, and the id is still returned.
            getWritableDatabase().update("playlists", values, "_id = ?", new String[]{String.valueOf(id)});
            return id;
        } catch (SQLiteConstraintException e) {
            throw new IllegalArgumentException("Playlist name taken: " + name, e);
        }
    }

    /**
     * The id arrives as a String because rawQuery takes string arguments and PLAYLIST rule values
     * are strings.
     */
    private List<Long> songIds(String playlistId) {
        List<Long> ids = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT song_id FROM entries WHERE playlist_id = ? ORDER BY position", new String[]{playlistId})) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    // [matchAll, truncate, songCap, type, value, type, value, ...]
    private static String toJson(AutoPlaylist playlist) {
        // For example, match-all true, truncate false, cap 50 and one ARTIST rule "7" give
        // [true,false,50,"ARTIST","7"].
        JSONArray a = new JSONArray().put(playlist.isMatchAllRules()).put(playlist.isTruncate())
                .put(playlist.getSongCap());
        for (Rule rule : playlist.getRules()) {
            a.put(rule.getType().name()).put(rule.getValue());
        }
        return a.toString();
    }

    private static AutoPlaylist fromJson(long id, String name, String json) {
        try {
            JSONArray a = new JSONArray(json);
            List<Rule> rules = new ArrayList<>();
            // Rules start at index 3 and come in type/value pairs, the layout toJson writes.
            for (int i = 3; i < a.length(); i += 2) {
                rules.add(new Rule(Rule.Type.valueOf(a.getString(i)), a.getString(i + 1)));
            }
            return new AutoPlaylist(id, name, rules, a.getBoolean(0), a.getBoolean(1), a.getInt(2));
        } catch (JSONException e) {
            // Malformed JSON becomes an unchecked exception, so it can be thrown inside Observable
            // map lambdas.
            throw new IllegalStateException(e);
        }
    }
}
