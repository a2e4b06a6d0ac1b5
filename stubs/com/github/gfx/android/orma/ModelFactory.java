// Stands in for Orma's ModelFactory: makes the model that createModel stores.
package com.github.gfx.android.orma;

public interface ModelFactory<T> {
    T call();
}
