/*
 * Stateless RxJava callback shared as one instance; it casts the emitted value to a raw List and
 * hands it to PlayerController.playAll, without any viewmodel.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.player.PlayerController;

import java.util.List;

import rx.functions.Action1;

final class PlayerPlayListSubscriber implements Action1 {
  private static final PlayerPlayListSubscriber instance = new PlayerPlayListSubscriber();

  private PlayerPlayListSubscriber() {}

  @Override
  public void call(Object value) {
    PlayerController.playAll((List) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
