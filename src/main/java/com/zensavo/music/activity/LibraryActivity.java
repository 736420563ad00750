/*
 * Shows either the whole library or the songs of one album, artist, genre or playlist, chosen by
 * the "type" extra. Without a type, it subscribes to the playlist list, and each emission rebuilds
 * the screen as playlists, then genres, albums and finally all songs. With a type, it builds one
 * Observable of songs for that id and redraws the list on every emission. Loading waits for the
 * audio read permission, which is either already granted in onCreate or granted later in
 * onRequestPermissionsResult. The miniplayer is wired through NowPlayingActivity's shared helpers,
 * and its position poll runs only between onResume and onPause.
 */
package com.zensavo.music.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavo.music.MusicApplication;
import com.zensavo.music.R;
import com.zensavo.music.data.store.MusicStore;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.Album;
import com.zensavo.music.instances.Artist;
import com.zensavo.music.instances.AutoPlaylist;
import com.zensavo.music.instances.Genre;
import com.zensavo.music.instances.Playlist;
import com.zensavo.music.instances.Song;
import com.zensavo.music.viewmodel.AlbumViewModel;
import com.zensavo.music.viewmodel.GenreViewModel;
import com.zensavo.music.viewmodel.MiniplayerViewModel;
import com.zensavo.music.viewmodel.PlaylistSongViewModel;
import com.zensavo.music.viewmodel.PlaylistViewModel;
import com.zensavo.music.viewmodel.SongViewModel;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The library: playlists, genres, albums and songs; or, when started with an album, artist, genre or playlist,
 * that one's songs.
 */
public class LibraryActivity extends Activity {

    private static final String TAG = "LibraryActivity";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ID = "id";

    private MusicStore mMusicStore;
    private PlaylistStore mPlaylistStore;
    private LinearLayout mList;
    /**
     * This is set only when a playlist's songs are shown. showSongs reads it to choose the row
     * type.
     */
    private Playlist mPlaylist;
    /**
     * Holds the subscription made in load. It stays null when load never ran, for example after
     * the permission was denied.
     */
    private Subscription mSubscription;
    private MiniplayerViewModel mMiniplayer;
    /**
     * The position poll started in onResume and stopped in onPause.
     */
    private Subscription mPoll;

    public static Intent newIntent(Context context, Album album) {
        return newIntent(context, "album", album.getId(), album.getName());
    }

    public static Intent newIntent(Context context, Artist artist) {
        return newIntent(context, "artist", artist.getId(), artist.getName());
    }

    public static Intent newIntent(Context context, Genre genre) {
        return newIntent(context, "genre", genre.getId(), genre.getName());
    }

    public static Intent newIntent(Context context, Playlist playlist) {
        return newIntent(context, "playlist", playlist.getId(), playlist.getName());
    }

    /**
     * The title extra becomes the activity title in load. The type and id pick which songs to
     * query.
     */
    private static Intent newIntent(Context context, String type, long id, String title) {
        return new Intent(context, LibraryActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id)
                .putExtra(Intent.EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        mMiniplayer = new MiniplayerViewModel(this);
        findViewById(R.id.miniplayer).setOnClickListener(mMiniplayer.onClickMiniplayer());
        // The same update lambda runs after play/pause and skip clicks and on every progress
        // change.
        NowPlayingActivity.bind(this, mMiniplayer, mMiniplayer.onClickTogglePlay(), mMiniplayer.onClickSkip(),
                () -> NowPlayingActivity.update(this, mMiniplayer));
        mList = findViewById(R.id.list);
        mMusicStore = MusicApplication.get(this).getMusicStore();
        mPlaylistStore = MusicApplication.get(this).getPlaylistStore();
        // Without the permission nothing loads until the user grants it. Request code 0 is not
        // checked in the result handler.
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            requestPermissions(new String[] {Manifest.permission.READ_MEDIA_AUDIO}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only the first result is checked, since exactly one permission is requested. On denial
        // the list simply stays empty.
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NowPlayingActivity.update(this, mMiniplayer);
        mPoll = mMiniplayer.pollPosition();
    }

    @Override
    protected void onPause() {
        // onResume always sets mPoll before onPause can run, so it is non-null here.
        mPoll.unsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.library, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item is not inspected, so any selection opens the editor for a new auto
        // playlist.
        startActivity(AutoPlaylistActivity.newIntent(this));
        return true;
    }

    private void load() {
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        long id = getIntent().getLongExtra(EXTRA_ID, 0);
        if (type == null) {
            // getPlaylists emits again after each playlist write, so the library view rebuilds
            // after playlists are created, edited or removed.
            mSubscription = mPlaylistStore.getPlaylists().subscribe(this::showLibrary, this::onLoadError);
            return;
        }
        setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        Observable<List<Song>> songs;
        switch (type) {
            case "album":
                // An unknown album or artist id ends this chain in an error, which onLoadError
                // only logs.
                songs = mMusicStore.findAlbumById(id).flatMap(mMusicStore::getSongs);
                break;
            case "artist":
                songs = mMusicStore.findArtistById(id).flatMap(mMusicStore::getSongs);
                break;
            case "genre":
                // All genres are streamed and filtered down to the one with this id. For an
                // unknown id nothing passes and no list is ever shown.
                songs = mMusicStore.getGenres().flatMap(Observable::from).filter(genre -> genre.getId() == id)
                        .flatMap(mMusicStore::getSongs);
                break;
            default:
                // The default branch serves "playlist". first() takes the playlist list once,
                // while getSongs keeps re-emitting after writes, so edits to entries redraw the
                // list.
                songs = mPlaylistStore.getPlaylists().first().flatMap(Observable::from)
                        .filter(playlist -> playlist.getId() == id).flatMap(playlist -> {
                            // mPlaylist is set before any songs are emitted, so showSongs already
                            // knows which playlist it is drawing.
                            mPlaylist = playlist;
                            return mPlaylistStore.getSongs(playlist);
                        });
        }
        mSubscription = songs.subscribe(list -> {
            // The list is cleared on every emission because each one carries the full song list.
            mList.removeAllViews();
            showSongs(list);
        }, this::onLoadError);
    }

    private void showLibrary(List<Playlist> playlists) {
        mList.removeAllViews();
        for (Playlist playlist : playlists) {
            PlaylistViewModel viewModel = new PlaylistViewModel(this, playlist);
            addRow(viewModel.getTitle(), null, viewModel.onClickPlaylist(), viewModel.onClickMenu());
        }
        // Genres, albums and songs are read with blocking first() calls each time the playlist
        // list emits. Only playlist writes trigger a rebuild.
        for (Genre genre : mMusicStore.getGenres().toBlocking().first()) {
            GenreViewModel viewModel = new GenreViewModel(this, genre);
            addRow(viewModel.getTitle(), null, viewModel.onClickGenre(), null);
        }
        for (Album album : mMusicStore.getAlbums().toBlocking().first()) {
            AlbumViewModel viewModel = new AlbumViewModel(this, album, mMusicStore, mPlaylistStore);
            addRow(viewModel.getTitle(), viewModel.getDetail(), null, viewModel.onClickMenu());
        }
        // mPlaylist is null in the library view, so these rows are plain SongViewModel rows.
        showSongs(mMusicStore.getSongs().toBlocking().first());
    }

    private void showSongs(List<Song> songs) {
        // Only a plain playlist gets PlaylistSongViewModel rows. Auto playlists and album, artist
        // and genre views use SongViewModel.
        boolean plain = mPlaylist != null && !(mPlaylist instanceof AutoPlaylist);
        for (int i = 0; i < songs.size(); i++) {
            SongViewModel viewModel = plain
                    ? new PlaylistSongViewModel(this, songs, i, mPlaylist)
                    : new SongViewModel(this, songs, i);
            addRow(viewModel.getTitle(), viewModel.getDetail(), viewModel.onClickPrimary(),
                    viewModel.onClickSecondary());
        }
    }

    private void addRow(String name, String detail, View.OnClickListener click, View.OnClickListener menu) {
        addRow(mList, name, detail, click, menu);
    }

    // Also binds the now playing screen's queue rows.
    static View addRow(LinearLayout list, String name, String detail, View.OnClickListener click,
            View.OnClickListener menu) {
        // The row is inflated with attachToRoot false and added explicitly below, so the method
        // can return the row itself.
        View row = LayoutInflater.from(list.getContext()).inflate(R.layout.row, list, false);
        ((TextView) row.findViewById(R.id.name)).setText(name);
        TextView detailView = row.findViewById(R.id.detail);
        detailView.setText(detail);
        // A null detail hides its text view, and a null menu listener hides the menu button, so
        // callers pass null to omit either.
        detailView.setVisibility(detail == null ? View.GONE : View.VISIBLE);
        row.setOnClickListener(click);
        View menuView = row.findViewById(R.id.menu);
        menuView.setOnClickListener(menu);
        menuView.setVisibility(menu == null ? View.GONE : View.VISIBLE);
        list.addView(row);
        return row;
    }

    /**
     * Errors are only logged, and the list keeps whatever it showed before.
     */
    private void onLoadError(Throwable t) {
        Log.e(TAG, "Couldn't load the library", t);
    }
}
