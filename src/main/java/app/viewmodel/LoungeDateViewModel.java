/*
 * Publishes LoadedDate values about lounges through one live data. loadDate and loadAll subscribe
 * at once and pass errors to an optional callback, and the Disposables they get back are
 * discarded. selectLounge returns a Completable that, once subscribed and completed, reloads the
 * lounges from the database.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.LoadedDate;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class LoungeDateViewModel extends AndroidViewModel {

    /**
     * This field is public and may still be null; loadDate reads it directly instead of calling
     * getLoungeDate.
     */
    public MutableLiveData<LoadedDate> loungeDate;

    public LoungeDateViewModel(Application application) {
        super(application);
    };

    public final MutableLiveData<LoadedDate> getLoungeDate() {
        return loungeDate != null ? loungeDate : (loungeDate = new MutableLiveDataEx<>());
    }


    public final void loadDate(Function1<? super Throwable, Unit> onError) {
        Lounge.Companion.fromDb()
                .subscribe(
                        new Consumer<LoadedDate>() {
                            @Override public void accept(LoadedDate it) {
                                // Only posts when the live data has already been created
                                MutableLiveData<LoadedDate> loungeDate = LoungeDateViewModel.this.loungeDate;
                                if (loungeDate != null) { loungeDate.postValue(it); }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override public void accept(Throwable it) {
                                // With a null callback the error stops here, and the stream still
                                // treats it as handled.
                                if (onError != null) { onError.invoke(it); }
                            }
                        }
                );
    }

    /**
     * Emits the stored lounges first, then the server's (Lounge.getAll); each one is posted.
     */
    public final void loadAll(ServerConfig serverConfig, Function1<? super Throwable, Unit> onError) {
        // Unlike loadDate, this goes through getLoungeDate, so the live data is created if needed
        // and every emitted value is posted.
        Lounge.Companion.getAll(getApplication(), serverConfig)
                .subscribe(it -> getLoungeDate().postValue(it), it -> { if (onError != null) { onError.invoke(it); } });
    }

    /**
     * Stores the selection, then re-posts the lounges from the database so every observer sees it.
     */
    public final Completable selectLounge(Lounge lounge) {
        // doOnComplete runs only on success, and loadDate(null) then ignores any error from the
        // reload; an error from the selection itself reaches the caller's subscriber.
        return Lounge.Companion.selectLounge(lounge).doOnComplete(() -> loadDate(null));
    }

}
