package app.viewmodel;

import W2.l_2;

import X2.p_2;

/**
 * Wraps an optional error handler. With a null onError, invoke does nothing.
 */
public final class ErrorCallback extends p_2 implements l_2 {
    public final l_2 onError;

    public ErrorCallback(l_2 onError) {
        super(1);
        this.onError = onError;
    }

    public final void invoke(Throwable it) {
        l_2 function = this.onError;
        if (function != null) {
            function.invoke(it);
        }

    }

    /**
     * Untyped entry point: value must be a Throwable, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return M2.p_2.a;
    }
}
