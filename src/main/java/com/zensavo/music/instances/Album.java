/*
 * An item with an id and a name that also keeps the artist name it was built with.
 */
package com.zensavo.music.instances;

public class Album extends Item {
    private final String mArtistName;

    public Album(long id, String name, String artistName) {
        super(id, name);
        mArtistName = artistName;
    }

    public String getArtistName() { return mArtistName; }
}
