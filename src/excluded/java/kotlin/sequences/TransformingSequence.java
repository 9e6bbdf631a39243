/*
 * Sequence holding a source, a function and a mode. Mode 0 iterates through FilteringIterator,
 * which yields source items only while the function returns true. Any other mode uses
 * TransformingIterator.
 */
package kotlin.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence implements Sequence {
	public final int mode;
	public final Sequence source;
	public final Function1 transform;

	public TransformingSequence(Sequence source, Function1 transform, int mode) {
		this.mode = mode;
		this.source = source;
		this.transform = transform;
	}

	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0:
				return new FilteringIterator(this);
			default:
				return new TransformingIterator(this);
		}
	}
}
