/*
 * Dagger members injector for RuleHeaderViewModel that holds a PlaylistStore provider; each
 * injectMembers call asks the provider for a store and writes it into the target's mPlaylistStore
 * field.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.data.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleHeaderViewModelMembersInjector implements MembersInjector<RuleHeaderViewModel> {
  private final Provider<PlaylistStore> playlistStoreProvider;

  public RuleHeaderViewModelMembersInjector(Provider<PlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<RuleHeaderViewModel> create(Provider<PlaylistStore> playlistStoreProvider) {
    return new RuleHeaderViewModelMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(RuleHeaderViewModel instance) {
    // A null target throws NullPointerException before the provider is asked, so get() is not
    // called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = playlistStoreProvider.get();
  }
}
