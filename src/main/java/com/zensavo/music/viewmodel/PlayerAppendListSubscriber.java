/*
 * Stateless RxJava callback shared as one instance; it casts the emitted value to a raw List and
 * appends it through PlayerController.appendAll, and a non-List value throws ClassCastException.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.player.PlayerController;

import java.util.List;

import rx.functions.Action1;

final class PlayerAppendListSubscriber implements Action1 {
  private static final PlayerAppendListSubscriber instance = new PlayerAppendListSubscriber();

  private PlayerAppendListSubscriber() {}

  @Override
  public void call(Object value) {
    PlayerController.appendAll((List) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
