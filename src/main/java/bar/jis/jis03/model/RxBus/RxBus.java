/*
 * Single shared event bus: post pushes any object into one static PublishSubject, and listen
 * returns only the events that are instances of the requested class. Subscribers receive only
 * events posted after they subscribe.
 */
package bar.jis.jis03.model.RxBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxBus {
    public static final RxBus INSTANCE = new RxBus();
    private static final PublishSubject<Object> publisher = PublishSubject.create();

    public final <T> Observable<T> listen(Class<T> eventType) {
        return publisher.ofType(eventType);
    }

    public final void post(Object event) {
        publisher.onNext(event);
    }

    private RxBus() {
    }
}
