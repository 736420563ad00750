package com.zensavo.music.viewmodel;

public final class PlaylistViewModelMembersInjector implements a.a_2<com.zensavo.music.viewmodel.PlaylistViewModel> {
  private final c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider;

  public PlaylistViewModelMembersInjector(c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later at injectMembers.
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static a.a_2<com.zensavo.music.viewmodel.PlaylistViewModel> create(c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    return new PlaylistViewModelMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(com.zensavo.music.viewmodel.PlaylistViewModel instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = playlistStoreProvider.b();
  }
}
