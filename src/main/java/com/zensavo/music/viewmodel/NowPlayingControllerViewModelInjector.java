package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.ThemeStore;

public final class NowPlayingControllerViewModelInjector implements a.a_2<NowPlayingControllerViewModel> {
  private final c.a.a_2<MusicStore> musicStoreProvider;
  private final c.a.a_2<ThemeStore> themeStoreProvider;

  public NowPlayingControllerViewModelInjector(c.a.a_2<MusicStore> musicStoreProvider,
        c.a.a_2<ThemeStore> themeStoreProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails when injectMembers calls b().
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
  }

  public static a.a_2<NowPlayingControllerViewModel> create(
      c.a.a_2<MusicStore> musicStoreProvider, c.a.a_2<ThemeStore> themeStoreProvider) {
    return new NowPlayingControllerViewModelInjector(musicStoreProvider, themeStoreProvider);
  }

  @Override
  public void injectMembers(NowPlayingControllerViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The music store is set first, so if the first b() call throws, mThemeStore is left unset.
      instance.mMusicStore = musicStoreProvider.b();
      // b() is called again on every injection, not cached from an earlier one.
      instance.mThemeStore = themeStoreProvider.b();
    }
  }

}
