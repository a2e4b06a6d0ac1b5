/*
 * An ArrayList of Integer whose Object-typed contains, indexOf, lastIndexOf and remove first check
 * the argument's type and then hand off to Integer-typed overloads, while size and remove(int) go
 * through getSize and removeAt. Each of these paths ends in the matching ArrayList method.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Ids extends ArrayList<Integer> {
    public Ids() {
    };

    public boolean contains(Integer item) {
        return super.contains(item);
    }
    @Override
    public final boolean contains(Object item) {
        // null fails the instanceof test, so contains(null), like indexOf(null) and
        // lastIndexOf(null), reports absent even when the list holds a null.
        if ((item instanceof Integer) == false) return false;

        return contains((Integer) item);
    }

    public int getSize() {
        return super.size();
    }
    @Override
    public final int size() {
        return getSize();
    }

    public int indexOf(Integer item) {
        return super.indexOf(item);
    }
    @Override
    public final int indexOf(Object item) {
        if ((item instanceof Integer) == false) return -1;

        return indexOf((Integer) item);
    }

    public int lastIndexOf(Integer item) {
        return super.lastIndexOf(item);
    }
    @Override
    public final  int lastIndexOf(Object item) {
        if ((item instanceof Integer) == false) return -1;

        return lastIndexOf((Integer) item);
    }

    public boolean remove(Integer item) {
        // With an Integer argument this resolves to ArrayList.remove(Object), so it removes the
        // first equal value, not the element at that index.
        return super.remove(item);
    }
    @Override
    public final  boolean remove(Object item) {
        // Unlike the lookups, null passes this check, so remove(null) still removes a stored null
        // element.
        if (((item == null) || (item instanceof Integer)) == false) return false;

        return remove((Integer) item);
    }

    public Integer removeAt(int index) {
        return super.remove(index);
    }
    @Override
    public final  Integer remove(int index) {
        return removeAt(index);
    }

    public Ids(List<Integer> value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        addAll(value);
    }
}
