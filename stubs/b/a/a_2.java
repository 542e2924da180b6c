package b.a;

/**
 * Stand-in for the dependency injector's provider: {@link #a()} returns an instance.
 */
public interface a_2<T> {
    T a();
}
