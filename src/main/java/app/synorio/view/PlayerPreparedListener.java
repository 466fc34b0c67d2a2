/*
 * Turns the player's preparation callbacks into presenter and view actions: success starts
 * playback through the presenter's player, and success size, progress and errors are forwarded to
 * the presenter's view on the UI thread.
 */
package app.synorio.view;

import com.valtaza.synorio.SynoRioPlayer;
import com.valtaza.pmu.SynoRioPresenter;

import app.common.utils.thread.UiThread;

/**
 * Preparing photos listener
 */
public class PlayerPreparedListener implements SynoRioPlayer.OnPreparedListener {

    /**
     * Supplies both the player to start and the view to notify, each read from it when a callback
     * fires.
     */
    public final SynoRioPresenter presenter;
    public PlayerPreparedListener(SynoRioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(final SynoRioPlayer synoRioPlayer, final int width, final int height) {
        //Start after all photos prepared
        presenter.synoRioPlayer.start();
        // Playback is started on the callback's own thread before this view update is posted.
        UiThread.runOnUiThread(new Runnable() {
            public void run() {
                // The view is read when the runnable runs, so a null view there drops the update.
                MovieView view = presenter.movieView;
                if (view != null) {
                    view.onPreparedPhoto(width, height);
                }
            }
        });
    }

    @Override
    public void onError(SynoRioPlayer synoRioPlayer) {
        UiThread.runOnUiThread(new Runnable() {
            public void run() {
                MovieView view = presenter.movieView;
                if (view != null) {
                    view.onPreparedError();
                }
            }
        });
    }

    @Override
    public void onPreparing(final SynoRioPlayer synoRioPlayer, final float percent) {
        UiThread.runOnUiThread(new Runnable() {
            public void run() {
                MovieView view = presenter.movieView;
                if (view != null) {
                    view.onPreparingPhoto(percent);
                }
            }
        });
    }

}
