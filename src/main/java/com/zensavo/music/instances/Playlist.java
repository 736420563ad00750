/*
 * Playlist model carrying only the inherited id and name; it holds no songs itself.
 */
package com.zensavo.music.instances;

public class Playlist extends Item {
    public Playlist(long id, String name) {
        super(id, name);
    }
}
