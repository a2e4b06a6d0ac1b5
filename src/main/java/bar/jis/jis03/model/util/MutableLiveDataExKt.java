package bar.jis.jis03.model.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class MutableLiveDataExKt {

    // Forwards a value to the observer only when it differs from the previous one
    public static final <T> void observeOnChanged(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
        final Object[] prev = new Object[1];

        data.observe(owner, it -> {
            Object previous = prev[0];
            if (previous == null || !previous.equals(it)) {
                observer.onChanged(it);
            }

            prev[0] = it;
        });
    }
}
