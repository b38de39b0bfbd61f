/*
 * Walks a tree of EmptyArrays nodes depth first as a read-only iterator. It keeps one
 * ReadOnlyArrayIterator per depth, with level as the depth whose values come next. In each node
 * the first bitCount(bitmap) * 2 slots are yielded directly, and the later slots hold child nodes.
 * seekLevel descends into children until it finds a level with values left. advance pops finished
 * levels and moves each parent past the child it came from; once the root runs out, hasMore
 * becomes false.
 */
package unnamed;

import java.util.Iterator;

public abstract class WireFormatParser implements Iterator, ListIteratorMarker {
	public boolean hasMore;
	public int level;
	public final ReadOnlyArrayIterator[] iterators;

	public WireFormatParser(EmptyArrays root, ReadOnlyArrayIterator[] iterators) {
		this.iterators = iterators;
		this.hasMore = true;
		// Advancing at once leaves level on the first depth with values, so hasNext is already
		// correct before the first next.
		iterators[0].reset(root.entries, Integer.bitCount(root.bitmap) * 2, 0);
		this.level = 0;
		advance();
	}

	public final void advance() {
		int i = this.level;
		ReadOnlyArrayIterator[] node = this.iterators;

		if (node[i].index < node[i].size) {
			return;
		}

		while (-1 < i) {
			int j = seekLevel(i);

			// A -1 with slots still left here means the child reached yielded nothing, so the
			// index moves past it and the search is tried once more.
			if (j == -1 && node[i].index < node[i].array.length) {
				node[i].index++;
				j = seekLevel(i);
			}

			if (j != -1) {
				this.level = j;
				return;
			}

			// Before this level is dropped, the parent's index steps past the finished child, and
			// the level is reset to the empty entries of EmptyArrays.EMPTY.
			if (i > 0) {
				node[i - 1].index++;
			}
			node[i].reset(EmptyArrays.EMPTY.entries, 0, 0);
			i--;
		}

		this.hasMore = false;
	}

	public final int seekLevel(int level) {
		ReadOnlyArrayIterator[] nodes = this.iterators;
		ReadOnlyArrayIterator rootIt = nodes[level];

		if (rootIt.index < rootIt.size) return level;

		Object[] buffer = rootIt.array;
		if (rootIt.index >= buffer.length) return -1;

		int curLevel = level;
		Object currentAddressChain = buffer[rootIt.index];
		EmptyArrays currentHolder = (EmptyArrays) currentAddressChain;
		int nextLevel = curLevel;
		// The deepest level holds its entries without a bitmap
		if (curLevel == 6) {
			// Level 6 fills iterators[7], so the array needs at least eight slots; at that depth
			// every entry is a value.
			nodes[nextLevel + 1].reset(currentHolder.entries, currentHolder.entries.length, 0);
		} else {
			// For example, a bitmap of 0b1011 has three bits set, so six value slots come first
			// and child nodes start at index 6.
			nodes[nextLevel + 1].reset(currentHolder.entries, Integer.bitCount(currentHolder.bitmap) * 2, 0);
		}
		return seekLevel(curLevel + 1);
	}

	@Override
	public final boolean hasNext() {
		return this.hasMore;
	}

	@Override
	public Object next() {
		if (!this.hasMore) {
			IteratorErrors.throwNoSuchElement();
			return null;
		}

		Object currentAddressChain = iterators[level];
		ReadOnlyArrayIterator c = (ReadOnlyArrayIterator) currentAddressChain;
		Object result = c.next();
		// Advancing after taking the value leaves level and hasMore already describing the
		// following element.
		advance();

		return result;

	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
