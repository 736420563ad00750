/*
 * Stateless Func1 that maps each emitted Long through the static MiniplayerViewModel.readPosition
 * and emits whatever that returns.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Func1;

final class MiniplayerPositionMapper implements Func1 {

    private static final MiniplayerPositionMapper INSTANCE = new MiniplayerPositionMapper();

    public static Func1 getInstance() {
        return INSTANCE;
    }

    private MiniplayerPositionMapper() {
        // No instances
    }

    @Override
    public Object call(Object position) {
        // The value is cast, not converted, so an Integer emission throws ClassCastException here.
        return MiniplayerViewModel.readPosition((Long) position);
    }

}
