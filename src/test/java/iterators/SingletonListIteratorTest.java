/*
 * Takes one SingletonListIterator over "v" through a full walk. previous fails at the start, and
 * next gives "v" once and then fails. nextIndex is 1 after next, then 0 after previous, with
 * previousIndex -1.
 */
package iterators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import org.junit.Test;

public class SingletonListIteratorTest {
    @Test
    public void movesOverItsOneValueAndStopsAtBothEnds() {
        SingletonListIterator it = new SingletonListIterator("v", 0);
        assertThrows(NoSuchElementException.class, it::previous);
        assertEquals("v", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(1, it.nextIndex());
        assertEquals("v", it.previous());
        assertEquals(0, it.nextIndex());
        assertEquals(-1, it.previousIndex());
    }
}
