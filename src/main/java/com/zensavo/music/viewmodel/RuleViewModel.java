/*
 * Binds one rule row in an auto playlist editor. The constructor takes the rule at the given index
 * from the playlist's rule list. By rule type, it starts loading the matching library items into
 * mChoices, which maps id strings to display names. bind shows the rule's type label and its
 * value: raw text for title rules, a formatted date for date rules, and otherwise the name looked
 * up in mChoices. Editing the value or removing the rule changes the rule or the list and then
 * runs the onChange callback.
 */
package com.zensavo.music.viewmodel;

import android.app.*;
import android.content.*;
import android.support.v7.widget.AppCompatEditText;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.zensavo.music.*;
import com.zensavo.music.data.store.*;
import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule;

import java.text.DateFormat;
import java.time.*;
import java.util.*;

public class RuleViewModel {
    private static final String TAG = "RuleViewModel";

    MusicStore mMusicStore;
    PlaylistStore mPlaylistStore;
    private final Context mContext;
    /**
     * Taken from playlist.getRules(); onRemoveClick removes this row's rule from it.
     */
    private final List<Rule> mRules;
    private final Rule mRule;
    private final Runnable mOnChange;
    /**
     * LinkedHashMap keeps load order, so the picker lists items in the order the store returned
     * them. Keys are ids as strings, the same form setValue stores.
     */
    private final Map<String, String> mChoices = new LinkedHashMap<>();

    public RuleViewModel(Context context, AutoPlaylist playlist, int index, Runnable onChange) {
        MusicApplication.get(context).inject(this);
        mContext = context;
        mRules = playlist.getRules();
        mRule = mRules.get(index);
        mOnChange = onChange;
        // TITLE and DATE_ADDED have no case, so nothing is loaded for them and mChoices stays
        // empty.
        switch (mRule.getType()) {
            case SONG -> mMusicStore.getSongs().subscribe(RuleSongAdapterListSubscriber.create(this),
                    RuleSongErrorHandler.getInstance());
            case ARTIST -> mMusicStore.getArtists().subscribe(RuleArtistListSubscriber.create(this),
                    RuleArtistErrorHandler.getInstance());
            case ALBUM -> mMusicStore.getAlbums().subscribe(RuleAlbumListSubscriber.create(this),
                    RuleAlbumErrorHandler.getInstance());
            case GENRE -> mMusicStore.getGenres().subscribe(RuleGenreListSubscriber.create(this),
                    RuleGenreErrorHandler.getInstance());
            // Only the first playlist emission is used, so the choices don't grow on later store
            // updates.
            case PLAYLIST -> mPlaylistStore.getPlaylists().first().subscribe(
                    RulePlaylistListSubscriber.create(this), RulePlaylistErrorHandler.getInstance());
        }
    }

    public void bind(View row) {
        String v = mRule.getValue();
        ((TextView) row.findViewById(R.id.name)).setText(
                mContext.getResources().getStringArray(R.array.rule_types)[mRule.getType().ordinal()]);
        TextView value = row.findViewById(R.id.detail);
        // Date values are epoch seconds, multiplied by 1000 for DateFormat, so 86400 becomes
        // 86400000 ms, one day after the epoch. An empty date value falls through to mChoices,
        // which yields null, leaving the hint visible. That also happens for id rules whose
        // choices haven't loaded yet.
        value.setText(mRule.getType() == Rule.Type.TITLE ? v : mRule.getType() == Rule.Type.DATE_ADDED
                && !v.isEmpty() ? DateFormat.getDateInstance().format(Long.parseLong(v) * DateUtils.SECOND_IN_MILLIS)
                : mChoices.get(v));
        value.setHint(R.string.rule_choose);
        value.setOnClickListener(RuleValueTextClickListener.create(this));
        TextView remove = row.findViewById(R.id.menu);
        remove.setText(R.string.remove);
        remove.setOnClickListener(RuleRemoveClickListener.create(this));
    }

    /**
     * Each loader adds its items to the choices. A repeated id overwrites the earlier name but
     * keeps its original position.
     */
    void onSongsLoaded(List<Song> list) { list.forEach(o -> choice(o.getId(), o.getName())); }
    void onArtistsLoaded(List<Artist> list) { list.forEach(o -> choice(o.getId(), o.getName())); }
    void onAlbumsLoaded(List<Album> list) { list.forEach(o -> choice(o.getId(), o.getName())); }
    void onGenresLoaded(List<Genre> list) { list.forEach(o -> choice(o.getId(), o.getName())); }
    void onPlaylistsLoaded(List<Playlist> list) {
        // Auto playlists are left out of the choices, so a rule can only refer to a plain
        // playlist.
        list.stream().filter(o -> !(o instanceof AutoPlaylist)).forEach(o -> choice(o.getId(), o.getName()));
    }

    static void onSongsLoadError(Throwable t) { Log.e(TAG, "songs", t); }
    static void onArtistsLoadError(Throwable t) { Log.e(TAG, "artists", t); }
    static void onAlbumsLoadError(Throwable t) { Log.e(TAG, "albums", t); }
    static void onGenresLoadError(Throwable t) { Log.e(TAG, "genres", t); }
    static void onPlaylistsLoadError(Throwable t) { Log.e(TAG, "playlists", t); }

    void onValueTextClick(View view) {
        if (mRule.getType() == Rule.Type.TITLE) {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            AppCompatEditText editText = new AppCompatEditText(mContext);
            editText.setText(mRule.getValue());
            editText.setSingleLine();
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The Done key clicks the positive button, so it commits the same way as pressing OK.
            editText.setOnEditorActionListener(RuleValueEditorActionListener.create(dialog));
            dialog.setView(editText);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(android.R.string.ok),
                    RuleValueDialogClickListener.create(this, editText));
            dialog.show();
        } else if (mRule.getType() == Rule.Type.DATE_ADDED) {
            DatePickerDialog picker = new DatePickerDialog(mContext);
            picker.setOnDateSetListener(RuleDateSetListener.create(this));
            picker.show();
        } else {
            // The ids are snapshotted in the same order as the names below, so the tapped index
            // maps back to its id. Choices that load after this click appear only on the next one.
            String[] ids = mChoices.keySet().toArray(new String[0]);
            new AlertDialog.Builder(mContext).setItems(mChoices.values().toArray(new String[0]),
                    (dialog, which) -> setValue(ids[which])).show();
        }
    }

    // positive button only
    void onValueDialogClick(AppCompatEditText editText, DialogInterface dialog, int which) {
        setValue(editText.getText().toString());
    }

    static boolean onValueEditorAction(AlertDialog dialog, TextView view, int actionId, KeyEvent event) {
        // Returns true only for Done when the positive button had a listener to run. Other actions
        // return false and fall back to default handling.
        return actionId == EditorInfo.IME_ACTION_DONE && dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    void onDateValueSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months are zero-based, hence +1. The value is stored as epoch seconds at
        // local midnight of the picked day, matching the seconds bind expects.
        setValue(String.valueOf(LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault())
                .toEpochSecond()));
    }

    void onRemoveClick(View view) {
        // Removes by object rather than index, since this row's index may be stale after earlier
        // removals.
        mRules.remove(mRule);
        mOnChange.run();
    }

    private void choice(long id, String name) { mChoices.put(String.valueOf(id), name); }

    private void setValue(String value) {
        // Every kind of value is stored as a string: raw text for titles, epoch seconds for dates,
        // and an id for the rest. onChange runs after each write.
        mRule.setValue(value);
        mOnChange.run();
    }
}
