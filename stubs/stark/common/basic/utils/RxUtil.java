// Stand-in for the maker's framework class stark.common.basic.utils.RxUtil, which no registry serves.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs work on an io thread and hands each item it emits to the main thread. */
public class RxUtil {

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept);
    }

    public interface Callback<T> {
        /** Runs on an io thread; each emitter.onNext reaches accept. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread. */
        void accept(T t);
    }
}
