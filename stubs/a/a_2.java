package a;

/**
 * Stand-in for the dependency injector's members injector: {@link #a(Object)} injects.
 */
public interface a_2<T> {
    void a(T instance);
}
