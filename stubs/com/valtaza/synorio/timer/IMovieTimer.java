package com.valtaza.synorio.timer;

/**
 * Stand-in for the engine's movie clock: its listener.
 */
public interface IMovieTimer {
    interface MovieListener {
        void onMovieStarted();

        void onMoviePaused();

        void onMovieUpdate(int currentTimeInMillis);

        void onMovieResumed();

        void onMovieEnd();
    }
}
