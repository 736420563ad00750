/*
 * Binds the header of an auto playlist's rule editor. Two switches mirror the playlist's match-all
 * and truncate flags and write changes straight back to the AutoPlaylist object. Tapping either
 * row container toggles its switch, which then fires the same change listener, so every change
 * goes through one path.
 */
package com.zensavo.music.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.zensavo.music.*;
import com.zensavo.music.data.store.PlaylistStore;
import com.zensavo.music.instances.AutoPlaylist;

public class RuleHeaderViewModel {
    PlaylistStore mPlaylistStore;
    private final AutoPlaylist mPlaylist;

    public RuleHeaderViewModel(Context context, AutoPlaylist playlist) {
        MusicApplication.get(context).inject(this);
        mPlaylist = playlist;
    }

    public void bind(View view) {
        CompoundButton matchAll = view.findViewById(R.id.match_all_switch);
        // Each switch is set before its listener is attached, so showing the stored state doesn't
        // trigger a write-back.
        matchAll.setChecked(mPlaylist.isMatchAllRules());
        matchAll.setOnCheckedChangeListener(RuleHeaderMatchAllToggleListener.create(this));
        CompoundButton truncate = view.findViewById(R.id.truncate_switch);
        truncate.setChecked(mPlaylist.isTruncate());
        truncate.setOnCheckedChangeListener(RuleHeaderTruncateToggleListener.create(this));
        view.findViewById(R.id.match_all).setOnClickListener(RuleHeaderMatchAllClickListener.create(this));
        view.findViewById(R.id.song_cap).setOnClickListener(RuleHeaderSongCapClickListener.create(this));
    }

    /**
     * Toggling the switch fires its change listener, which does the write, so container taps need
     * no other handling.
     */
    void onMatchAllContainerClick(View view) { toggle(view, R.id.match_all_switch); }
    void onMatchAllToggle(CompoundButton button, boolean checked) { mPlaylist.setMatchAllRules(checked); }
    void onSongCapContainerClick(View view) { toggle(view, R.id.truncate_switch); }
    void onTruncateToggle(CompoundButton button, boolean checked) { mPlaylist.setTruncate(checked); }

    /**
     * The row must contain a CompoundButton with this id, or the cast or the call fails.
     */
    private static void toggle(View row, int id) { ((CompoundButton) row.findViewById(id)).toggle(); }
}
