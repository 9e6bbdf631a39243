/*
 * Lazy one-item look-ahead iterator with two modes. Mode 0 walks the FilteringSequence's inner
 * TransformingSequence and yields only items whose predicate is false. Mode 1 walks a
 * TransformingSequence's source and yields items only while its transform returns true, stopping
 * at the first false. hasNext computes the next item once, and next hands it out and resets state
 * to -1. After state reaches 0 it stays 0, so further calls report no items.
 */
package kotlin.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import app.lambdas.w_2;

public final class FilteringIterator implements Iterator, ia.a_2 {
    public final int mode;
    public final Iterator iterator;
    public Object pendingItem;
    public final Sequence source;
    // -1: next item not computed yet, 0: no more items, 1: pendingItem is ready
    public int state;

    /**
     * Assumes the filtering sequence's source is a TransformingSequence; any other source fails
     * the cast.
     */
    public FilteringIterator(FilteringSequence sequence) {
        this.mode = 0;
        this.source = sequence;
        TransformingSequence inner = (TransformingSequence) sequence.source;
        this.iterator = new TransformingIterator(inner);
        this.state = -1;
    }

    public FilteringIterator(TransformingSequence sequence) {
        this.mode = 1;
        this.source = sequence;
        Sequence inner = sequence.source;
        this.iterator = inner.iterator();
        this.state = -1;
    }


    /**
     * Skips items whose predicate is true. With an is-even predicate over 1, 2, 4, 5, successive
     * results are 1 and then 5.
     */
    public void computeNextNotMatching() {
        FilteringSequence filtering = (FilteringSequence) this.source;
        while (true) {
            Iterator iterator = this.iterator;
            if (iterator.hasNext()) {
                Object o = iterator.next();
                boolean satisfies = ((Boolean) ((w_2) filtering.predicate).invoke(o)).booleanValue();
                if (!satisfies) {
                    this.pendingItem = o;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * The first item that fails ends iteration instead of being skipped. With x < 3 over 1, 2, 5,
     * 3, this yields 1 and 2, and 3 is never reached.
     */
    public void computeNextMatching() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object o = iterator.next();
            Function1 function1 = ((TransformingSequence) this.source).transform;
            boolean satisfies = ((Boolean) function1.invoke(o)).booleanValue();
            if (satisfies) {
                this.state = 1;
                this.pendingItem = o;
                return;
            }
        }
        // Reached both when the source is exhausted and when an item fails the test.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // hasNext may pull from the source, but repeated calls pull only once, because
                // state stays 1 until next consumes the item.
                if (this.state == -1) {
                    computeNextNotMatching();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                {
                    if (this.state == -1) {
                        computeNextNotMatching();
                    }
                    if (this.state == 0) {
                        throw new NoSuchElementException();
                    }
                    Object pendingItem = this.pendingItem;
                    // Clearing pendingItem drops the reference to the returned item, and state -1
                    // makes the next call compute again.
                    this.pendingItem = null;
                    this.state = -1;
                    return pendingItem;
                }
            default:
                {
                    if (this.state == -1) {
                        computeNextMatching();
                    }
                    if (this.state == 0) {
                        throw new NoSuchElementException();
                    }
                    Object pendingItem = this.pendingItem;
                    this.pendingItem = null;
                    this.state = -1;
                    return pendingItem;
                }
        }
    }

    /**
     * Both modes reject removal, since the iterator is read-only.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
