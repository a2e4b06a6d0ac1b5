/*
 * Joins Holder and Source into one type, adding get to return the held value as an Object.
 */
package app.data;

import core.Source;

public interface ValueHolder extends Holder, Source {
    Object get();
}
