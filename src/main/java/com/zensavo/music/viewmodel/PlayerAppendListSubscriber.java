package com.zensavo.music.viewmodel;

import com.zensavo.music.player.PlayerController;

import java.util.List;

final class PlayerAppendListSubscriber implements g.c.b_2 {
  private static final PlayerAppendListSubscriber instance = new PlayerAppendListSubscriber();

  private PlayerAppendListSubscriber() {}

  @Override
  public void call(Object value) {
    PlayerController.appendAll((List) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
