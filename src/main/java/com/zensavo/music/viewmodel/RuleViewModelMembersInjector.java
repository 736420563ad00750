package com.zensavo.music.viewmodel;

public final class RuleViewModelMembersInjector implements a.a_2<com.zensavo.music.viewmodel.RuleViewModel> {
  private final c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider;

  private final c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider;

  public RuleViewModelMembersInjector(c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider, c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    // Each assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later at injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static a.a_2<com.zensavo.music.viewmodel.RuleViewModel> create(c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider, c.a.a_2<com.zensavo.music.data.store.PlaylistStore> playlistStoreProvider) {
    return new RuleViewModelMembersInjector(musicStoreProvider, playlistStoreProvider);
  }

  @Override
  public void injectMembers(com.zensavo.music.viewmodel.RuleViewModel instance) {
    // A null instance is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If musicStoreProvider.b() throws, neither field is set; if the second call throws, only
    // mMusicStore is.
    instance.mMusicStore = musicStoreProvider.b();
    instance.mPlaylistStore = playlistStoreProvider.b();
  }
}
