/*
 * Exposes one Group through lazily created live data. The data is filled either by a database
 * lookup on subscription or by a group passed in directly. Both paths use postValue, so either can
 * be called from any thread.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class GroupViewModel extends AndroidViewModel {

    private MutableLiveData<Group> group;


    public GroupViewModel(Application application) {
        super(application);
    };


    public final MutableLiveData<Group> getGroup() {
        return group != null ? group : (group = new MutableLiveDataEx<>());
    }


    public final Single<Group> loadGroup(int groupId) {
        // Nothing is read or posted until the caller subscribes; the group is then posted and also
        // returned to the subscriber.
        return Group.Companion.fromDb(groupId)
                .map(
                        new Function<Group, Group>() {
                            @Override public Group apply(Group it) {
                                MutableLiveData<Group> group = GroupViewModel.this.getGroup();
                                if (group != null) { group.postValue(it); }
                                return it;
                            }
                        }
                );
    }

    public final void publishGroup(Group group) { getGroup().postValue(group); }

}
