/*
 * Maps each item of the parent's source through the parent's transform, opening one source
 * iterator at construction. FilteringIterator's mode 0 wraps one of these so its predicate sees
 * transformed items.
 */
package kotlin.sequences;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, ia.a_2 {
	public final Iterator iterator;
	public final TransformingSequence parent;

	public TransformingIterator(TransformingSequence parent) {
		this.parent = parent;
		Sequence s = parent.source;
		this.iterator = s.iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.iterator.hasNext();
	}

	/**
	 * transform runs once per next() call; hasNext() consumes nothing, so it may be repeated.
	 */
	@Override
	public final Object next() {
		Iterator it = this.iterator;
		Object o = it.next();
		return this.parent.transform.invoke(o);
	}

	@Override
	public final void remove() {
		// Always throws.
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
