/*
 * Holds no state, and its constructor ignores the context.
 */
package com.zensavo.music.data.store;

import android.content.Context;

public class ThemeStore {
    public ThemeStore(Context context) {
    }
}
