/*
 * Stand-in for the Play in-app review service's task, which is not to be had here. It ends when it
 * is made, with a result or an exception, so each listener added to it is told at once.
 */
package e.b.a.a.g;

public class h<T> {
    private final T result;
    private final Exception exception;

    public h(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean n() {
        return exception == null;
    }

    /** The task's result. */
    public T k() {
        if (exception != null)
            throw new IllegalStateException(exception);
        return result;
    }

    /** Adds a listener told of any end. */
    public void b(d_2<T> listener) {
        listener.a(this);
    }

    /** Adds a listener told of a failure. */
    public void d(e_2 listener) {
        if (exception != null)
            listener.d(exception);
    }
}
