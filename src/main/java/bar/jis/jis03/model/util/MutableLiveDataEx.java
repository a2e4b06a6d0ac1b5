/*
 * Posts a value only when it differs, by equals, from the last one posted here; null always posts.
 */
package bar.jis.jis03.model.util;

import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unused")
public class MutableLiveDataEx<T> extends MutableLiveData<T> {

    private T nowValue;

    // 스레드에서 값을 Post 할때 사용
    @Override
    public void postValue(T newValue) {
        if (newValue == null || !newValue.equals(nowValue)) {
            super.postValue(newValue);
            nowValue = newValue;
        }
    }
}
