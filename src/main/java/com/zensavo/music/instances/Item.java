/*
 * Base for the model classes, holding an id and name that never change after construction; the
 * package-private constructor means only classes in this package can extend it.
 */
package com.zensavo.music.instances;

// what every model class has: an id and a name
abstract class Item {
    private final long mId;
    private final String mName;

    Item(long id, String name) {
        mId = id;
        mName = name;
    }

    public long getId() { return mId; }
    public String getName() { return mName; }
}
