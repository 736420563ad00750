package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreViewModelInjector implements MembersInjector<GenreViewModel> {
  private final Provider<MusicStore> musicStoreProvider;

  public GenreViewModelInjector(Provider<MusicStore> musicStoreProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls get() on it.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static MembersInjector<GenreViewModel> create(Provider<MusicStore> musicStoreProvider) {
    return new GenreViewModelInjector(musicStoreProvider);
  }

  @Override
  public void injectMembers(GenreViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // get() is called on each injection, not once at construction.
      instance.mMusicStore = musicStoreProvider.get();
    }
  }

}
