package kotlin.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence {
	public static final EmptySequence instance = new EmptySequence();

	@Override
	public final Iterator iterator() {
		// Returns the static EmptyIterator.INSTANCE on every call, never a fresh iterator.
		return EmptyIterator.INSTANCE;
	}
}
