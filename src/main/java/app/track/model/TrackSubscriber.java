package app.track.model;

import i.a.h_2;

public class TrackSubscriber implements h_2<String> {
    public final FrameTrackView track;

    public TrackSubscriber(FrameTrackView track) {
        this.track = track;
    }

    @Override
    public void onSubscribe(i.a.l.b disposable) {
        // Keeps the subscription handle on the track. The other callbacks ignore every event,
        // including errors.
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
