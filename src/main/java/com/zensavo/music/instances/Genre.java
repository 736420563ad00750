/*
 * Genre model: only the id and name it inherits from Item.
 */
package com.zensavo.music.instances;

public class Genre extends Item {
    public Genre(long id, String name) {
        super(id, name);
    }
}
