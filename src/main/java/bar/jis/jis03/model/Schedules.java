/*
 * Holds Genre.Schedule objects in an ArrayList and adds overloads that take Schedule arguments.
 * The overrides that take Object check the type first: for anything that is not a Schedule,
 * contains returns false and indexOf and lastIndexOf return -1, without searching the list.
 * Otherwise they delegate to the typed overloads. size and remove(int) pass through getSize and
 * removeAt to reach the ArrayList versions.
 */
package bar.jis.jis03.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class Schedules extends ArrayList<Genre.Schedule> implements Serializable {

    public boolean contains(Genre.Schedule schedule) {
        return super.contains(schedule);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Genre.Schedule schedule) {
        return super.indexOf(schedule);
    }

    public int lastIndexOf(Genre.Schedule schedule) {
        return super.lastIndexOf(schedule);
    }

    /**
     * Removes by position. Calling remove with a Schedule picks the by-value overload instead, so
     * removeAt keeps index-based removal explicit.
     */
    @Override
    public final Genre.Schedule remove(int i) {
        return removeAt(i);
    }

    public Genre.Schedule removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    // The Object-based collection methods only act on Schedule elements.
    @Override
    public final boolean contains(Object o) {
        // Because null is never an instance of Schedule, contains(null) returns false even if the
        // list holds a null element.
        if (!(o instanceof Genre.Schedule)) {
            return false;
        }
        return contains((Genre.Schedule) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Genre.Schedule)) {
            return -1;
        }
        return indexOf((Genre.Schedule) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Genre.Schedule)) {
            return -1;
        }
        return lastIndexOf((Genre.Schedule) o);
    }

    public boolean remove(Genre.Schedule schedule) {
        return super.remove(schedule);
    }

    @Override
    public final boolean remove(Object o) {
        // A null or non-Schedule argument returns false and leaves the list unchanged.
        if (!(o instanceof Genre.Schedule)) {
            return false;
        }
        return remove((Genre.Schedule) o);
    }
}
