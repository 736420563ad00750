/*
 * A playlist defined by rules rather than stored entries. filter keeps the library songs that
 * match all rules or any rule, then optionally keeps only the first songCap of them. The rules and
 * settings are mutable, so the editor changes them in place before saving. Each Rule tests one
 * song field against its string value.
 */
package com.zensavo.music.instances;

import java.util.*;
import java.util.function.Function;
import java.util.stream.*;

public class AutoPlaylist extends Playlist {
    private final List<Rule> mRules;
    private boolean mMatchAllRules;
    private boolean mTruncate;
    private int mSongCap;

    public AutoPlaylist(long id, String name, List<Rule> rules, boolean matchAllRules, boolean truncate,
            int songCap) {
        super(id, name);
        // The list is kept by reference, so rules the editor adds to it appear here.
        mRules = rules;
        mMatchAllRules = matchAllRules;
        mTruncate = truncate;
        mSongCap = songCap;
    }

    public List<Rule> getRules() { return mRules; }
    public boolean isMatchAllRules() { return mMatchAllRules; }
    public void setMatchAllRules(boolean matchAllRules) { mMatchAllRules = matchAllRules; }
    public boolean isTruncate() { return mTruncate; }
    public void setTruncate(boolean truncate) { mTruncate = truncate; }
    public int getSongCap() { return mSongCap; }
    public void setSongCap(int songCap) { mSongCap = songCap; }

    // playlistSongs: a PLAYLIST rule's value (a playlist id) -> the song ids of that playlist
    public List<Song> filter(List<Song> library, Function<String, Set<Long>> playlistSongs) {
        // With no rules, allMatch is true for every song and anyMatch is false, so match-all
        // returns the whole library and match-any returns nothing.
        Stream<Song> songs = library.stream().filter(s -> mMatchAllRules
                ? mRules.stream().allMatch(r -> r.matches(s, playlistSongs))
                : mRules.stream().anyMatch(r -> r.matches(s, playlistSongs)));
        // The cap applies after filtering, in library order. With a cap of 50 and 200 matches, the
        // first 50 matches are kept.
        return (mTruncate ? songs.limit(mSongCap) : songs).collect(Collectors.toList());
    }

    public static class Rule {
        public enum Type { SONG, ARTIST, ALBUM, GENRE, PLAYLIST, TITLE, DATE_ADDED }

        private final Type mType;
        private String mValue;

        public Rule(Type type, String value) {
            mType = type;
            mValue = value;
        }

        public Type getType() { return mType; }
        public String getValue() { return mValue; }
        public void setValue(String value) { mValue = value; }

        boolean matches(Song song, Function<String, Set<Long>> playlistSongs) {
            if (mType == Type.TITLE) {
                return song.getName().toLowerCase().contains(mValue.toLowerCase());
            } else if (mType == Type.PLAYLIST) {
                return playlistSongs.apply(mValue).contains(song.getId());
            } else if (!mValue.matches("\\d+")) {
                return false;
            }
            long value = Long.parseLong(mValue);
            // indexed by the ordinals of SONG, ARTIST, ALBUM, GENRE
            long[] ids = {song.getId(), song.getArtistId(), song.getAlbumId(), song.getGenreId()};
            // For example, a GENRE rule (ordinal 3) compares against the genre id, and DATE_ADDED
            // "100" matches songs added at 100 or later.
            return mType == Type.DATE_ADDED ? song.getDateAdded() >= value : ids[mType.ordinal()] == value;
        }
    }
}
