/*
 * Drives AutoPlaylistActivity through its options menu and rule dialogs, then saves. It reads the
 * playlist's songs back from a LibraryActivity opened on it. The fixture has Blue Sky and Red Sun
 * by Ann (artist 1) and Blue Moon by Bob, all Pop, so each mix of rules yields a distinct set of
 * songs.
 */
package com.zensavo.music.activity;

import static com.zensavo.music.TestMusic.song;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.zensavo.music.*;
import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule.Type;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AutoPlaylistTest {
    private Activity mActivity;

    @Before
    public void setUp() {
        TestMusic.setUp();
        song("Blue Sky", "Ann", 1, "X", 5, "Pop", 3);
        song("Red Sun", "Ann", 1, "X", 5, "Pop", 3);
        song("Blue Moon", "Bob", 2, "Y", 6, "Pop", 3);
        mActivity = Robolectric.setupActivity(AutoPlaylistActivity.class);
    }

    // artist Ann (from the list) or title "blue" (done key)
    private void addRules() {
        add(Type.ARTIST).performClick();
        // Picks the first artist in the dialog's list, which must be Ann for the expected results.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add(Type.TITLE).performClick();
        EditText field = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        field.setText("blue");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Lets queued main-thread work finish before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private TextView add(Type type) {
        // The options menu item ids must equal the rule type's ordinal. The returned detail view
        // belongs to the rule row just appended, and clicking it opens the value dialog.
        shadowOf(mActivity).clickMenuItem(type.ordinal());
        ViewGroup rules = (ViewGroup) view(R.id.rules);
        return rules.getChildAt(rules.getChildCount() - 1).findViewById(R.id.detail);
    }

    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private List<String> save(String name) {
        ((EditText) view(R.id.playlist_name)).setText(name);
        shadowOf(mActivity).clickMenuItem(R.id.save);
        List<String> names = new ArrayList<>();
        // A refused save leaves the activity open and returns an empty list, which
        // emptyNameRefused relies on.
        if (mActivity.isFinishing()) { // its songs in LibraryActivity
            ViewGroup list = Robolectric.buildActivity(LibraryActivity.class,
                    LibraryActivity.newIntent(mActivity, saved())).setup().get().findViewById(R.id.list);
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
            }
        }
        return names;
    }

    private AutoPlaylist saved() {
        return (AutoPlaylist) MusicApplication.get(mActivity).getPlaylistStore().getPlaylists().toBlocking()
                .first().get(0);
    }

    @Test
    public void matchAny() {
        addRules();
        // Match any: Ann gives Blue Sky and Red Sun, and blue gives Blue Sky and Blue Moon, so the
        // union holds all three.
        assertEquals(asList("Blue Moon", "Blue Sky", "Red Sun"), save("Mix"));
    }

    @Test
    public void matchAll() {
        addRules();
        view(R.id.match_all).performClick();
        assertEquals(asList("Blue Sky"), save("Mix"));
    }

    @Test
    public void truncate() {
        addRules();
        ((EditText) view(R.id.song_cap_field)).setText("1");
        // The toggle turns on the cap typed into song_cap_field.
        view(R.id.song_cap).performClick();
        assertEquals(asList("Blue Moon"), save("Mix"));
    }

    @Test
    public void dateAdded() {
        add(Type.DATE_ADDED).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here, so this is 1 January 2000; the rule stores that day's local
        // midnight as epoch seconds in text.
        dialog.updateDate(2000, 0, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        save("New");
        assertEquals("" + LocalDate.of(2000, 1, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                saved().getRules().get(0).getValue());
    }

    @Test
    public void remove() {
        addRules();
        ((ViewGroup) view(R.id.rules)).getChildAt(0).findViewById(R.id.menu).performClick();
        assertEquals(asList("Blue Moon", "Blue Sky"), save("Mix"));
    }

    @Test
    public void emptyNameRefused() {
        // A name made only of a space counts as empty.
        assertTrue(save(" ").isEmpty());
        assertNotNull(((EditText) view(R.id.playlist_name)).getError());
    }

    @Test
    public void editKeepsRules() {
        addRules();
        save("Mix");
        mActivity = Robolectric.buildActivity(AutoPlaylistActivity.class,
                AutoPlaylistActivity.newIntent(mActivity, saved())).setup().get();
        // Match all gives Blue Sky only if both rules came back with the reopened playlist.
        view(R.id.match_all).performClick(); // both rules kept
        assertEquals(asList("Blue Sky"), save("Mix"));
    }
}
