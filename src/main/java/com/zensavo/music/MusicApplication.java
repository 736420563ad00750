/*
 * Builds the app's stores once in onCreate and hands them out two ways: activities fetch the music
 * and playlist stores through get(context), and view models receive theirs through the inject
 * overloads. Each injector is created with Providers that return the fields, so every injected
 * view model shares the same MusicStore and PlaylistStore instances. The getters and inject calls
 * depend on onCreate having run first, because every field is null until then.
 */
package com.zensavo.music;

import android.app.Application;
import android.content.Context;

import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.data.store.PreferenceStore;
import com.zensavo.music.data.store.ThemeStore;
import com.zensavo.music.viewmodel.GenreViewModel;
import com.zensavo.music.viewmodel.GenreViewModelInjector;
import com.zensavo.music.viewmodel.NowPlayingControllerViewModel;
import com.zensavo.music.viewmodel.NowPlayingControllerViewModelInjector;
import com.zensavo.music.viewmodel.PlaylistViewModel;
import com.zensavo.music.viewmodel.PlaylistViewModelMembersInjector;
import com.zensavo.music.viewmodel.RuleHeaderViewModel;
import com.zensavo.music.viewmodel.RuleHeaderViewModelMembersInjector;
import com.zensavo.music.viewmodel.RuleViewModel;
import com.zensavo.music.viewmodel.RuleViewModelMembersInjector;
import com.zensavo.music.viewmodel.SongViewModel;
import com.zensavo.music.viewmodel.SongViewModelMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The component: creates the stores once and injects them into the view models.
 */
public class MusicApplication extends Application {

    private MusicStore mMusicStore;
    private PlaylistStore mPlaylistStore;
    private MembersInjector<GenreViewModel> mGenreInjector;
    private MembersInjector<NowPlayingControllerViewModel> mNowPlayingInjector;
    private MembersInjector<PlaylistViewModel> mPlaylistInjector;
    private MembersInjector<RuleHeaderViewModel> mRuleHeaderInjector;
    private MembersInjector<RuleViewModel> mRuleInjector;
    private MembersInjector<SongViewModel> mSongInjector;

    /**
     * The cast throws ClassCastException unless the application context is an instance of this
     * class.
     */
    public static MusicApplication get(Context context) {
        return (MusicApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMusicStore = new MusicStore(this);
        // PlaylistStore takes the music store to resolve playlist entries into songs, so it must
        // be built after mMusicStore.
        mPlaylistStore = new PlaylistStore(this, mMusicStore);
        // The theme and preference stores are locals. They live on only through the lambdas
        // captured by their injectors.
        ThemeStore themeStore = new ThemeStore(this);
        PreferenceStore prefStore = new PreferenceStore(this);

        // These Providers read the fields when injection runs rather than copying them now, so
        // they always hand out the current store.
        Provider<MusicStore> music = () -> mMusicStore;
        Provider<PlaylistStore> playlists = () -> mPlaylistStore;
        // Each injector is built once here and reused by every later inject call of its type.
        mGenreInjector = GenreViewModelInjector.create(music);
        mNowPlayingInjector = NowPlayingControllerViewModelInjector.create(music, () -> themeStore);
        mPlaylistInjector = PlaylistViewModelMembersInjector.create(playlists);
        mRuleHeaderInjector = RuleHeaderViewModelMembersInjector.create(playlists);
        mRuleInjector = RuleViewModelMembersInjector.create(music, playlists);
        mSongInjector = SongViewModelMembersInjector.create(music, () -> prefStore);
    }

    public MusicStore getMusicStore() {
        return mMusicStore;
    }

    public PlaylistStore getPlaylistStore() {
        return mPlaylistStore;
    }

    public void inject(GenreViewModel viewModel) {
        mGenreInjector.injectMembers(viewModel);
    }

    public void inject(NowPlayingControllerViewModel viewModel) {
        mNowPlayingInjector.injectMembers(viewModel);
    }

    public void inject(PlaylistViewModel viewModel) {
        mPlaylistInjector.injectMembers(viewModel);
    }

    public void inject(RuleHeaderViewModel viewModel) {
        mRuleHeaderInjector.injectMembers(viewModel);
    }

    public void inject(RuleViewModel viewModel) {
        mRuleInjector.injectMembers(viewModel);
    }

    public void inject(SongViewModel viewModel) {
        mSongInjector.injectMembers(viewModel);
    }
}
