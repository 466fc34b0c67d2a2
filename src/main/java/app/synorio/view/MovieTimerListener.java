/*
 * Receives the movie timer's start, pause, resume, end and per-millisecond progress callbacks, but
 * the constructor keeps no reference to the presenter and every handler leaves its input unused.
 */
package app.synorio.view;

import com.valtaza.synorio.timer.IMovieTimer;
import com.valtaza.pmu.SynoRioPresenter;

public class MovieTimerListener implements IMovieTimer.MovieListener{



    public MovieTimerListener(SynoRioPresenter presenter) {

    }

    @Override
    public void onMovieStarted() {

    }

    @Override
    public void onMoviePaused() {

    }

    @Override
    public void onMovieUpdate(int currentTimeInMillis) {

    }

    @Override
    public void onMovieResumed() {

    }

    @Override
    public void onMovieEnd() {

    }



}
