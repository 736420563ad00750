/*
 * A single shared click listener that sends every click to the static
 * MiniplayerViewModel.onClickSkip.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class MiniplayerSkipClickListener implements View.OnClickListener {

    /**
     * Because the handler is static and the listener holds no state, this one instance can be set
     * on any number of views.
     */
    private static final MiniplayerSkipClickListener INSTANCE = new MiniplayerSkipClickListener();

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    private MiniplayerSkipClickListener() {
        // No instances
    }

    @Override
    public void onClick(View view) {
        MiniplayerViewModel.onClickSkip(view);
    }

}
