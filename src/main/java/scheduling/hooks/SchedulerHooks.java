/*
 * Lets an optional function replace or wrap RxJava schedulers: hookScheduler passes a scheduler
 * through scheduleHook, and initScheduler makes one from a Callable, through initHook when it is
 * set and by calling it directly otherwise. Each hook is a volatile static read once per call;
 * with no hook, the input passes through unchanged.
 */
package scheduling.hooks;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public abstract class SchedulerHooks {

    private static volatile Function scheduleHook;

    public static Scheduler hookScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = scheduleHook;
        if (f == null) {
            return scheduler;
        }
        // The hook's result is cast to Scheduler, so a hook returning another type fails with
        // ClassCastException.
        return (Scheduler) applyHandler(f, scheduler);
    }

    private static volatile Function initHook;

    /**
     * Any Throwable from the function, checked ones included, is passed to
     * Exceptions.propagate and thrown from here.
     */
    static Object applyHandler(Function function, Object t) {
        try {
            return function.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * The handler gets the Callable itself, not its result, and must return the Scheduler; a null
     * result is rejected.
     */
    static Scheduler applyCallableHandler(Function handler, Callable s) {
        Scheduler sc = (Scheduler) applyHandler(handler, s);
        if (sc == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return sc;
    }

    static Scheduler callDirect(Callable s) {
        Scheduler sc;
        try {
            sc = (Scheduler) s.call();
            if (sc == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
        return sc;
    }

    public static Scheduler initScheduler(Callable s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = initHook;
        if (f == null) {
            return callDirect(s);
        }
        return applyCallableHandler(f, s);
    }

}
