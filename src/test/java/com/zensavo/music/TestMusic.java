/*
 * Every test calls setUp before inserting songs, because the player queue it clears is shared
 * across tests. The click helpers act on whatever screen or popup was shown last.
 */
package com.zensavo.music;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore.Audio.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zensavo.music.player.PlayerController;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

/** Test helpers: the device's music as media store rows, and the screens' rows, menus and snackbars. */
public final class TestMusic {

    public static void setUp() {
        // Every source reports a length of 180000 ms, which matches the DURATION of the inserted
        // rows, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // An empty queue at index 0, so that songs queued by an earlier test cannot leak in.
        PlayerController.setQueue(new ArrayList<>(), 0);
    }

    /**
     * Returns the new row's id taken from the inserted URI; StoresTest uses it as a SONG rule
     * value.
     */
    public static long song(String title, String artist, long artistId, String album, long albumId, String genre,
            long genreId) {
        ContentValues values = new ContentValues();
        values.put(Media.DISPLAY_NAME, title + ".mp3");
        values.put(Media.MIME_TYPE, "audio/mpeg");
        values.put(Media.TITLE, title);
        values.put(Media.ARTIST, artist);
        values.put(Media.ARTIST_ID, artistId);
        values.put(Media.ALBUM, album);
        values.put(Media.ALBUM_ID, albumId);
        values.put(Media.GENRE, genre);
        values.put(Media.GENRE_ID, genreId);
        values.put(Media.DURATION, 180000);
        values.put(Media.IS_MUSIC, 1);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Media.EXTERNAL_CONTENT_URI, values));
    }

    /** The row of R.id.list whose name reads {@code name}. */
    public static View row(Activity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Checks only direct children of the list, and compares with contentEquals because
            // getText returns a CharSequence.
            if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                return row;
            }
        }
        // Throwing instead of returning null makes a missing row fail with its name.
        throw new AssertionError("No row " + name);
    }

    /** Clicks an item of the popup menu that was shown last. */
    public static void menu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener directly with the found item, as a tap would; an id absent from the
        // menu gives a null item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Clicks the action of the snackbar shown last. */
    public static void snackbarAction(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the content view's last child to be the snackbar bar, and the bar's second child
        // to be the action button that follows the text.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        bar.getChildAt(1).performClick();
    }
}
