/*
 * Dagger members injector for PlaylistViewModel that holds a PlaylistStore provider; each
 * injectMembers call asks the provider for a store and writes it into the target's mPlaylistStore
 * field.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistViewModelMembersInjector implements MembersInjector<PlaylistViewModel> {
  private final Provider<PlaylistStore> playlistStoreProvider;

  public PlaylistViewModelMembersInjector(Provider<PlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<PlaylistViewModel> create(Provider<PlaylistStore> playlistStoreProvider) {
    return new PlaylistViewModelMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(PlaylistViewModel instance) {
    // A null target throws NullPointerException before the provider is asked, so get() is not
    // called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = playlistStoreProvider.get();
  }
}
