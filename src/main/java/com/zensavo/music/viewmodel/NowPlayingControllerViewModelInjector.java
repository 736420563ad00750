package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.ThemeStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingControllerViewModelInjector implements MembersInjector<NowPlayingControllerViewModel> {
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<ThemeStore> themeStoreProvider;

  public NowPlayingControllerViewModelInjector(Provider<MusicStore> musicStoreProvider,
        Provider<ThemeStore> themeStoreProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails when injectMembers calls get().
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
  }

  public static MembersInjector<NowPlayingControllerViewModel> create(
      Provider<MusicStore> musicStoreProvider, Provider<ThemeStore> themeStoreProvider) {
    return new NowPlayingControllerViewModelInjector(musicStoreProvider, themeStoreProvider);
  }

  @Override
  public void injectMembers(NowPlayingControllerViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The music store is set first, so if the first get() call throws, mThemeStore is left unset.
      instance.mMusicStore = musicStoreProvider.get();
      // get() is called again on every injection, not cached from an earlier one.
      instance.mThemeStore = themeStoreProvider.get();
    }
  }

}
