/*
 * Edits one auto playlist, or creates one when the intent has no "id": the default instance has id
 * -1 and a cap of 50. The rule rows are rebuilt from mPlaylist's rule list each time that list
 * changes. The options menu gets one item per rule type, and the item id is the type's position.
 * Saving builds a new AutoPlaylist from the name and cap fields and the current rules, then
 * creates or updates it depending on whether the id is negative.
 */
package com.zensavo.music.activity;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.zensavo.music.*;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.*;
import com.zensavo.music.instances.AutoPlaylist.Rule;
import com.zensavo.music.viewmodel.*;

import java.util.ArrayList;

public class AutoPlaylistActivity extends Activity {
    private PlaylistStore mPlaylistStore;
    /**
     * The -1 id marks an unsaved playlist. onOptionsItemSelected relies on it to choose
     * makePlaylist over editPlaylist.
     */
    private AutoPlaylist mPlaylist = new AutoPlaylist(-1, "", new ArrayList<>(), false, false, 50);
    private EditText mName;
    private EditText mSongCap;

    public static Intent newIntent(Context context) {
        return new Intent(context, AutoPlaylistActivity.class);
    }

    public static Intent newIntent(Context context, AutoPlaylist playlist) {
        return newIntent(context).putExtra("id", playlist.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_playlist);
        mPlaylistStore = MusicApplication.get(this).getPlaylistStore();
        long id = getIntent().getLongExtra("id", -1);
        // This blocks for the current playlist list. If no playlist has the id, including the
        // default -1, the blank instance above is kept.
        for (Playlist playlist : mPlaylistStore.getPlaylists().toBlocking().first()) {
            if (playlist.getId() == id) mPlaylist = (AutoPlaylist) playlist;
        }
        mName = findViewById(R.id.playlist_name);
        mName.setText(mPlaylist.getName());
        mSongCap = findViewById(R.id.song_cap_field);
        mSongCap.setText(String.valueOf(mPlaylist.getSongCap()));
        new RuleHeaderViewModel(this, mPlaylist).bind(findViewById(android.R.id.content));
        showRules();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.auto_playlist, menu);
        SubMenu add = menu.findItem(R.id.add_rule).getSubMenu();
        String[] types = getResources().getStringArray(R.array.rule_types);
        // Item id i indexes rule_types and is later read as Rule.Type.values()[i], so the array
        // must list the types in enum order.
        for (int i = 0; i < types.length; i++) add.add(0, i, i, types[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id < Rule.Type.values().length) { // an "Add rule" item: id = Rule.Type ordinal
            mPlaylist.getRules().add(new Rule(Rule.Type.values()[id], ""));
            showRules();
            return true;
        } else if (id != R.id.save) {
            return super.onOptionsItemSelected(item);
        }
        // Prefixing "0" lets an empty field parse as cap 0, while "25" becomes "025", which is 25.
        // The rules list is passed by reference, so unsaved edits carry over.
        AutoPlaylist p = new AutoPlaylist(mPlaylist.getId(), mName.getText().toString(), mPlaylist.getRules(),
                mPlaylist.isMatchAllRules(), mPlaylist.isTruncate(), Integer.parseInt("0" + mSongCap.getText()));
        (p.getId() < 0 ? mPlaylistStore.makePlaylist(p) : mPlaylistStore.editPlaylist(p))
                .subscribe(saved -> finish(), t -> mName.setError(t.getMessage())); // empty or taken name
        return true;
    }

    private void showRules() {
        LinearLayout rules = findViewById(R.id.rules);
        // Every row is removed before rebuilding, so a call after a rule change does not duplicate
        // rows. Each RuleViewModel gets showRules back as its refresh callback.
        rules.removeAllViews();
        for (int i = 0; i < mPlaylist.getRules().size(); i++) {
            View row = getLayoutInflater().inflate(R.layout.row, rules, false);
            new RuleViewModel(this, mPlaylist, i, this::showRules).bind(row);
            rules.addView(row);
        }
    }
}
