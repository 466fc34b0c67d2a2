package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs doBackground on an I/O thread and hands each value it emits to accept on the UI thread.
 */
public class RxUtil {
    /**
     * doBackground must call emitter.onNext for each value and may call onComplete. accept runs on
     * the main thread.
     */
    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        // Errors from doBackground or accept are only logged. The subscription isn't returned, so
        // callers have no handle to stop it.
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e("RxUtil", "background work failed", e));
    }
}
