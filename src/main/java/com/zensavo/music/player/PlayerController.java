/*
 * Holds one process-wide play queue and a single MediaPlayer in static fields, so every screen
 * shares the same playback. Calls that set the queue replace the list and go through changeSong.
 * changeSong releases any old player and builds a fresh one for the chosen index. Its completion
 * listener calls skip, which runs changeSong for the next entry, so songs chain until the queue
 * ends. The queueing calls only insert into the list and start playback themselves only when the
 * queue was empty.
 */
package com.zensavo.music.player;

import android.media.MediaPlayer;
import android.util.Log;

import com.zensavo.music.instances.Song;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one queue of songs with a MediaPlayer; when a song ends the next one plays.
 */
public final class PlayerController {

    private static final String TAG = "PlayerController";

    private static final List<Song> sQueue = new ArrayList<>();
    private static int sQueuePosition;
    /**
     * Null means nothing is loaded, and the getters then report null or 0. It is never
     * paused-and-kept across songs, because each song gets a new player.
     */
    private static MediaPlayer sPlayer;

    private PlayerController() {
    }

    public static void playAll(List<Song> songs) {
        setQueue(songs, 0);
    }

    public static void setQueue(List<Song> songs, int index) {
        sQueue.clear();
        sQueue.addAll(songs);
        changeSong(index);
    }

    public static void changeSong(int index) {
        // The old player is released before the index is checked, so an out-of-range index, for
        // example after an empty queue was set, stops playback and leaves sPlayer null.
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        if (index < 0 || index >= sQueue.size()) {
            return;
        }
        // The position changes only for a valid index, so togglePlay after a bad index reloads the
        // last valid song.
        sQueuePosition = index;
        sPlayer = new MediaPlayer();
        sPlayer.setOnCompletionListener(player -> skip());
        try {
            sPlayer.setDataSource(sQueue.get(index).getLocation());
            sPlayer.prepare();
            sPlayer.start();
        } catch (IOException e) {
            Log.e(TAG, "Couldn't play " + sQueue.get(index).getLocation(), e);
        }
    }

    public static void queueMusicNext(List<Song> songs) {
        if (sQueue.isEmpty()) {
            playAll(songs);
        } else {
            // Inserts right after the current song. With position 2, the new songs take indexes 3
            // onward and the old later entries shift back.
            sQueue.addAll(sQueuePosition + 1, songs);
        }
    }

    public static void queueMusicLast(List<Song> songs) {
        if (sQueue.isEmpty()) {
            playAll(songs);
        } else {
            sQueue.addAll(songs);
        }
    }

    public static void appendAll(List<Song> songs) {
        queueMusicLast(songs);
    }

    public static void togglePlay() {
        if (sPlayer == null) {
            // With no player, after a bad index or before anything played, this reloads the stored
            // position from its start instead of resuming.
            changeSong(sQueuePosition);
        } else if (sPlayer.isPlaying()) {
            sPlayer.pause();
        } else {
            sPlayer.start();
        }
    }

    public static void skip() {
        // At the last entry the player is paused and rewound rather than released, so
        // getNowPlaying still reports that song.
        if (sQueuePosition + 1 < sQueue.size()) {
            changeSong(sQueuePosition + 1);
        } else if (sPlayer != null) {
            sPlayer.pause();
            sPlayer.seekTo(0);
        }
    }

    public static void previous() {
        // Clamped at 0, so on the first song previous restarts it.
        changeSong(Math.max(sQueuePosition - 1, 0));
    }

    public static void seek(int position) {
        if (sPlayer != null) {
            sPlayer.seekTo(position);
        }
    }

    public static Song getNowPlaying() {
        return sPlayer == null ? null : sQueue.get(sQueuePosition);
    }

    public static boolean isPlaying() {
        return sPlayer != null && sPlayer.isPlaying();
    }

    public static int getCurrentPosition() {
        return sPlayer == null ? 0 : sPlayer.getCurrentPosition();
    }

    public static int getDuration() {
        return sPlayer == null ? 0 : sPlayer.getDuration();
    }

    public static List<Song> getQueue() {
        // Returns a copy, so callers can't change the live queue through it.
        return new ArrayList<>(sQueue);
    }

    public static int getQueuePosition() {
        return sQueuePosition;
    }
}
