/*
 * Dagger members injector for RuleViewModel that holds providers for MusicStore and PlaylistStore;
 * each injectMembers call takes one instance from each provider and writes them into mMusicStore
 * and then mPlaylistStore.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleViewModelMembersInjector implements MembersInjector<RuleViewModel> {
  private final Provider<MusicStore> musicStoreProvider;

  private final Provider<PlaylistStore> playlistStoreProvider;

  public RuleViewModelMembersInjector(Provider<MusicStore> musicStoreProvider, Provider<PlaylistStore> playlistStoreProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; without
    // that, a null provider is stored as is.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<RuleViewModel> create(Provider<MusicStore> musicStoreProvider, Provider<PlaylistStore> playlistStoreProvider) {
    return new RuleViewModelMembersInjector(musicStoreProvider, playlistStoreProvider);
  }

  @Override
  public void injectMembers(RuleViewModel instance) {
    // A null target throws NullPointerException before either provider is asked for a store.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If musicStoreProvider.get() throws, neither field is set; if the second call throws, only
    // mMusicStore is.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPlaylistStore = playlistStoreProvider.get();
  }
}
