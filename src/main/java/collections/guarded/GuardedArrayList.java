/*
 * An ArrayList whose overridden mutating methods each call ensureMutable before delegating to
 * ArrayList, so a subclass can block changes by throwing from that hook; reads pass through
 * unguarded.
 */
package collections.guarded;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList extends ArrayList {

    /** Called before any collection mutation attempt. */
    public abstract void ensureMutable();

    /**
     * capacity only sizes the initial storage; the list starts empty.
     */
    public GuardedArrayList(int capacity) {
        super(capacity);
    }

    /**
     * ensureMutable runs first, so if it throws, the list is left unchanged.
     */
    @Override public boolean add(Object e)                 { ensureMutable(); return super.add(e); }
    @Override public void add(int index, Object element)   { ensureMutable(); super.add(index, element); }
    @Override public boolean addAll(Collection c)          { ensureMutable(); return super.addAll(c); }
    @Override public boolean addAll(int index, Collection c){ ensureMutable(); return super.addAll(index, c); }
    @Override public boolean remove(Object o)              { ensureMutable(); return super.remove(o); }
    @Override public Object remove(int index)              { ensureMutable(); return super.remove(index); }
    @Override public boolean removeAll(Collection c)       { ensureMutable(); return super.removeAll(c); }
    @Override public boolean retainAll(Collection c)       { ensureMutable(); return super.retainAll(c); }
    @Override public void clear()                          { ensureMutable(); super.clear(); }
    @Override protected void removeRange(int i, int j)     { ensureMutable(); super.removeRange(i, j); }
    @Override public Object set(int index, Object element) { ensureMutable(); return super.set(index, element); }
}
