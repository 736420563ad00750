package com.zensavo.music.viewmodel;

public final class RuleHeaderViewModelMembersInjector implements a.a_2<com.zensavo.music.viewmodel.RuleHeaderViewModel> {
  private final c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider;

  public RuleHeaderViewModelMembersInjector(c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later at injectMembers.
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static a.a_2<com.zensavo.music.viewmodel.RuleHeaderViewModel> create(c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    return new RuleHeaderViewModelMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(com.zensavo.music.viewmodel.RuleHeaderViewModel instance) {
    // A null instance is rejected before mPlaylistStore is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = playlistStoreProvider.b();
  }
}
