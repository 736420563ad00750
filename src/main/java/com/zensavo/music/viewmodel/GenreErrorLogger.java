package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is handed out to every caller.
 */
final class GenreErrorLogger implements g.c.b_2 {

    private static final GenreErrorLogger INSTANCE = new GenreErrorLogger();

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    private GenreErrorLogger() {
        // No instances
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        GenreViewModel.lambda$null$5((Throwable) throwable);
    }

}
