/*
 * Dagger members injector for SongViewModel that holds providers for MusicStore and
 * PreferenceStore; each injectMembers call takes one instance from each provider and writes them
 * into mMusicStore and then mPrefStore.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongViewModelMembersInjector implements MembersInjector<SongViewModel> {
  private final Provider<MusicStore> musicStoreProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  public SongViewModelMembersInjector(Provider<MusicStore> musicStoreProvider, Provider<PreferenceStore> prefStoreProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; without
    // that, a null provider is stored as is.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<SongViewModel> create(Provider<MusicStore> musicStoreProvider, Provider<PreferenceStore> prefStoreProvider) {
    return new SongViewModelMembersInjector(musicStoreProvider, prefStoreProvider);
  }

  @Override
  public void injectMembers(SongViewModel instance) {
    // A null target throws NullPointerException before either provider is asked for a store.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first get() throws, neither store is set; if the second throws, only mMusicStore is.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPrefStore = prefStoreProvider.get();
  }
}
