package com.zensavo.music.viewmodel;

public final class SongViewModelMembersInjector implements a.a_2<com.zensavo.music.viewmodel.SongViewModel> {
  private final c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider;

  private final c.a.a_2<com.zensavo.music.data.store.PreferenceStore> prefStoreProvider;

  public SongViewModelMembersInjector(c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider, c.a.a_2<com.zensavo.music.data.store.PreferenceStore> prefStoreProvider) {
    // Each assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later at injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static a.a_2<com.zensavo.music.viewmodel.SongViewModel> create(c.a.a_2<com.zensavo.music.data.store.MusicStore> musicStoreProvider, c.a.a_2<com.zensavo.music.data.store.PreferenceStore> prefStoreProvider) {
    return new SongViewModelMembersInjector(musicStoreProvider, prefStoreProvider);
  }

  @Override
  public void injectMembers(com.zensavo.music.viewmodel.SongViewModel instance) {
    // A null instance is rejected before either store field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first b() throws, neither store is set; if the second throws, only mMusicStore is.
    instance.mMusicStore = musicStoreProvider.b();
    instance.mPrefStore = prefStoreProvider.b();
  }
}
