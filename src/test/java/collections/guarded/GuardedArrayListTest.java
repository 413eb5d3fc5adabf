/*
 * Checks that once the overridden ensureMutable hook throws, no mutating call on GuardedArrayList
 * changes its contents, including clearing a sublist view. The hook reads the test's locked field,
 * so the adds made before locking go through.
 */
package collections.guarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GuardedArrayListTest {
    private boolean locked;

    @Test
    public void aRefusingGuardStopsEveryChange() {
        GuardedArrayList list = new GuardedArrayList(2) {
            @Override public void ensureMutable() {
                if (locked) throw new UnsupportedOperationException("locked");
            }
        };
        list.add("a");
        list.addAll(Arrays.asList("b", "c"));
        locked = true;
        // Each change runs on its own inside assertThrows, so one refused call cannot stop the
        // rest from being tried.
        List<Runnable> changes = Arrays.asList(() -> list.add("d"), () -> list.remove(0), () -> list.remove("a"),
                () -> list.set(0, "x"), list::clear, () -> list.subList(0, 2).clear());
        for (Runnable change : changes) {
            assertThrows(UnsupportedOperationException.class, change::run);
        }
        // After six refused changes the list still holds exactly what was added before locking.
        assertEquals(Arrays.asList("a", "b", "c"), list);
    }
}
