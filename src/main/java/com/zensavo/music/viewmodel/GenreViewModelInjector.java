package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;

public final class GenreViewModelInjector implements a.a_2<GenreViewModel> {
  private final c.a.a_2<MusicStore> musicStoreProvider;

  public GenreViewModelInjector(c.a.a_2<MusicStore> musicStoreProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls b() on it.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static a.a_2<GenreViewModel> create(c.a.a_2<MusicStore> musicStoreProvider) {
    return new GenreViewModelInjector(musicStoreProvider);
  }

  @Override
  public void injectMembers(GenreViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // b() is called on each injection, not once at construction.
      instance.mMusicStore = musicStoreProvider.b();
    }
  }

}
