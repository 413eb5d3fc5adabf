package functions;

/** A function that may throw any exception, checked ones included. */
public interface Function<T, R> {
    R apply(T t) throws Throwable;
}
