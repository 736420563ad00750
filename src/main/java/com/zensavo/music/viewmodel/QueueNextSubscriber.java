/*
 * Shared, stateless Action1 that casts each emitted item to a List and passes it to the static
 * PlayerController.queueMusicNext.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.player.PlayerController;

import java.util.List;

import rx.functions.Action1;

final class QueueNextSubscriber implements Action1 {

    private static final QueueNextSubscriber INSTANCE = new QueueNextSubscriber();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private QueueNextSubscriber() {
        // No instances
    }

    @Override
    public void call(Object songs) {
        // A non-List emission throws ClassCastException before anything is queued.
        PlayerController.queueMusicNext((List) songs);
    }

}
