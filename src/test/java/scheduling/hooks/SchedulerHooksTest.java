/*
 * Checks SchedulerHooks' two entry points with and without hooks. The private static scheduleHook
 * and initHook fields are set by reflection, and @After nulls both so no hook carries into another
 * test. Without hooks, hookScheduler returns its argument and initScheduler returns what the
 * Callable gives, and both reject null. With hooks, the hook's result is used instead. A checked
 * exception from a hook comes out wrapped in a RuntimeException, while an unchecked one passes
 * through as the same object.
 */
package scheduling.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import io.reactivex.functions.Function;
import java.io.IOException;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerHooksTest {
    /**
     * Any distinct instance would do, since results are compared by identity with assertSame.
     */
    private final Scheduler scheduler = Schedulers.trampoline();

    /**
     * The raw Function type lets any lambda be stored. Passing null to set only works because the
     * fields are static.
     */
    private static void setHook(String name, Function hook) throws Exception {
        Field field = SchedulerHooks.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, hook);
    }

    @After
    public void clearHooks() throws Exception {
        setHook("scheduleHook", null);
        setHook("initHook", null);
    }

    @Test
    public void withoutHooksTheSchedulerComesFromTheCallableAndNullIsRejected() {
        assertSame(scheduler, SchedulerHooks.initScheduler(() -> scheduler));
        assertSame(scheduler, SchedulerHooks.hookScheduler(scheduler));
        assertThrows(NullPointerException.class, () -> SchedulerHooks.hookScheduler(null));
        assertThrows(NullPointerException.class, () -> SchedulerHooks.initScheduler(null));
        // A Callable that returns null is rejected with this exact message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> SchedulerHooks.initScheduler(() -> null));
        assertEquals("Scheduler Callable returned null", e.getMessage());
    }

    @Test
    public void hooksReplaceTheSchedulerAndTheirCheckedExceptionsPropagate() throws Exception {
        Scheduler other = Schedulers.single();
        setHook("scheduleHook", s -> other);
        assertSame(other, SchedulerHooks.hookScheduler(scheduler));
        // This init hook calls the Callable itself, so the result is still the Callable's
        // scheduler. The cast is needed because the raw Function hands over an Object.
        setHook("initHook", callable -> ((java.util.concurrent.Callable) callable).call());
        assertSame(scheduler, SchedulerHooks.initScheduler(() -> scheduler));

        IOException failure = new IOException("hook failed");
        // A lambda may throw the checked IOException because Function.apply declares throws
        // Exception.
        setHook("scheduleHook", s -> { throw failure; });
        RuntimeException e = assertThrows(RuntimeException.class, () -> SchedulerHooks.hookScheduler(scheduler));
        assertSame(failure, e.getCause());
        IllegalStateException unchecked = new IllegalStateException();
        // initHook from above is still set and calls the Callable, so the IllegalStateException
        // comes through the hook unwrapped.
        assertSame(unchecked, assertThrows(IllegalStateException.class, () -> SchedulerHooks.initScheduler(() -> { throw unchecked; })));
    }
}
