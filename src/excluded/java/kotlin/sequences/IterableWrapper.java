/*
 * Presents either an Iterator (mode 0) or an Iterable (any other mode) as a Sequence. Mode 0
 * returns the same iterator on every call, so it can be walked only once.
 */
package kotlin.sequences;

import java.util.Iterator;

public final class IterableWrapper implements Sequence {
	public final int mode;
	public final Object source;

	public IterableWrapper(Object source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0:
				return (Iterator) this.source;
			default:
				Iterable iterable = (Iterable) this.source;
				return iterable.iterator();
		}
	}
}
