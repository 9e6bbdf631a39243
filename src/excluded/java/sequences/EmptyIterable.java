package sequences;

import java.util.Iterator;

import u9.s;

public final class EmptyIterable implements Sequence {
	public static final EmptyIterable instance = new EmptyIterable();

	@Override
	public final Iterator iterator() {
		// Returns the static s.c on every call, never a fresh iterator.
		return s.c;
	}
}
