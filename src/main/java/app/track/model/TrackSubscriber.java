/*
 * Observer for frame extraction that only keeps the subscription's Disposable on the track.
 * Emitted values, errors and completion are ignored.
 */
package app.track.model;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TrackSubscriber implements Observer<String> {
    public final FrameTrackView track;

    public TrackSubscriber(FrameTrackView track) {
        this.track = track;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Overwritten on every subscribe, so it holds the newest subscription.
        track.disposable = disposable;
    }

    @Override
    public void onNext(String s) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
