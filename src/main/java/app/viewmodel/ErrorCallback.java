/*
 * Wraps an optional Kotlin one-argument function as a Function1 that passes a Throwable on to it
 * and returns Unit; a null handler makes the call do nothing.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final Function1 onError;

    public ErrorCallback(Function1 onError) {
        super(1);
        this.onError = onError;
    }

    public final void invoke(Throwable it) {
        Function1 function = this.onError;
        if (function != null) {
            function.invoke(it);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return kotlin.Unit.INSTANCE;
    }
}
