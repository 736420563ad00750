/*
 * Passes its id and name to Item and adds nothing else.
 */
package com.zensavo.music.instances;

public class Artist extends Item {
    public Artist(long id, String name) {
        super(id, name);
    }
}
