package e;

import java.util.concurrent.Callable;

/**
 * Stand-in for the deferred result that the use cases return: the value is computed by its
 * source each time {@link #a()} reads it. A failure of the source is thrown as a
 * RuntimeException whose cause is that failure.
 */
public final class c_2<T> {
    private final Callable<T> source;

    public c_2(Callable<T> source) {
        this.source = source;
    }

    public T a() {
        try {
            return source.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
