package cn.pk.mylibrary.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Java part of BaseViewModel (view models extend BaseViewModel): an AndroidViewModel built
 * with the (Application) constructor that AndroidViewModelFactory calls.
 */
public abstract class AbsViewModel extends AndroidViewModel {

    public AbsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The application. Marked nullable so that Kotlin subclasses may override it with a nullable
     * type bound (GuideViewModel does); it never returns null.
     */
    @Override
    @androidx.annotation.Nullable
    public <T extends Application> T getApplication() {
        return super.getApplication();
    }

    /**
     * Runs the request on the IO scheduler and delivers its events to the observer on the main
     * thread, so observers may set LiveData values directly.
     */
    public <T> void execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
