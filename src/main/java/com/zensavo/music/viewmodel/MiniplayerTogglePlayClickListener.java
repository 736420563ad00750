/*
 * A single shared click listener that sends every click to the static
 * MiniplayerViewModel.onClickTogglePlay.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class MiniplayerTogglePlayClickListener implements View.OnClickListener {

    /**
     * Because the handler is static and the listener holds no state, this one eager instance can
     * be attached to any number of views.
     */
    private static final MiniplayerTogglePlayClickListener INSTANCE =
            new MiniplayerTogglePlayClickListener();

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    private MiniplayerTogglePlayClickListener() {
        // No instances
    }

    @Override
    public void onClick(View view) {
        MiniplayerViewModel.onClickTogglePlay(view);
    }

}
