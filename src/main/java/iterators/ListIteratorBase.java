/*
 * Gives subclasses the position bookkeeping of a read-only list iterator: index is the position of
 * the next element, from 0 up to size, and setIndex lets a subclass move it once checkHasNext or
 * checkHasPrevious has passed. Every mutating call throws UnsupportedOperationException.
 */
package iterators;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only ListIterator over [0, size), keeping its position in index. */
public abstract class ListIteratorBase implements ListIterator<Object> {
    private int index;
    private final int size;

    /**
     * index is not checked against size; with size 3, an index of 3 starts at the end, where
     * hasNext is false and hasPrevious is true.
     */
    protected ListIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    protected final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    protected final void checkHasPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
    }

    protected final int getIndex() {
        return index;
    }

    protected final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // At index 0 this gives -1, as ListIterator requires at the start.
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("read-only iterator");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("read-only iterator");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("read-only iterator");
    }
}
