/*
 * Song model: its own id and name plus the ids and display names of its artist and album, its
 * genre id, the location the player opens, and when it was added. Equality and hashing use the id
 * alone, so two Song objects with the same id but different fields count as the same song in sets,
 * maps and list lookups.
 */
package com.zensavo.music.instances;

public class Song extends Item {
    private final long mArtistId;
    private final String mArtistName;
    private final long mAlbumId;
    private final String mAlbumName;
    private final long mGenreId;
    /**
     * PlayerController passes this straight to MediaPlayer.setDataSource, so it must be something
     * the player can open.
     */
    private final String mLocation;
    private final long mDateAdded;

    public Song(long id, String name, long artistId, String artistName, long albumId, String albumName,
            long genreId, String location, long dateAdded) {
        super(id, name);
        mArtistId = artistId;
        mArtistName = artistName;
        mAlbumId = albumId;
        mAlbumName = albumName;
        mGenreId = genreId;
        mLocation = location;
        mDateAdded = dateAdded;
    }

    public long getArtistId() { return mArtistId; }
    public String getArtistName() { return mArtistName; }
    public long getAlbumId() { return mAlbumId; }
    public String getAlbumName() { return mAlbumName; }
    public long getGenreId() { return mGenreId; }
    public String getLocation() { return mLocation; }
    public long getDateAdded() { return mDateAdded; }

    @Override
    public boolean equals(Object o) { return o instanceof Song && ((Song) o).getId() == getId(); }

    @Override
    public int hashCode() { return Long.hashCode(getId()); }
}
