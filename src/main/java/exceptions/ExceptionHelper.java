package exceptions;

/** Rethrows any Throwable without declaring it. */
public final class ExceptionHelper {
    private ExceptionHelper() {}

    /**
     * Errors are thrown as they are, runtime exceptions are returned for the caller to throw, and
     * checked exceptions come back wrapped in a RuntimeException.
     */
    public static RuntimeException propagate(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        return new RuntimeException(t);
    }
}
