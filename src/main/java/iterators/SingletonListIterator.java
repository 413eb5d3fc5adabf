/*
 * A list iterator over one fixed value, with the base class given a size of 1; next and previous
 * both return that value after moving the index by one, e.g. next from index 0 leaves the index at
 * 1.
 */
package iterators;

public final class SingletonListIterator extends ListIteratorBase {

    private final Object value;

    public SingletonListIterator(Object value, int currentIndex) {
        // a single element, so the list size is 1
        super(currentIndex, 1);
        this.value = value;
    }

    @Override
    public Object next() {
        checkHasNext();
        setIndex(getIndex() + 1);
        return value;
    }

    @Override
    public Object previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return  value;
    }
}
