package com.zensavo.music.viewmodel;

import com.zensavo.music.player.PlayerController;

import java.util.List;

/**
 * Stateless shared instance; passes the whole List to PlayerController.playAll without checking
 * element types.
 */
final class PlayerPlayListSubscriber implements g.c.b_2 {
  private static final PlayerPlayListSubscriber instance = new PlayerPlayListSubscriber();

  private PlayerPlayListSubscriber() {}

  @Override
  public void call(Object value) {
    PlayerController.playAll((List) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
