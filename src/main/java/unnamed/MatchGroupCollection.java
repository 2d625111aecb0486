/*
 * Gives a read-only collection view over one of two sources, chosen by kind. For kind 0 the source
 * holds the groups of a regex match in a Matcher, and for any other kind it holds the values of a
 * HashTrieMap. Each method switches on kind and casts source to match, so the source must agree
 * with the kind given at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends BaseReadOnlyCollection {
    public final byte kind;
    public final Object source;

    public MatchGroupCollection(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                MatchResultWrapper matchResult = (MatchResultWrapper) source;
                // Group 0 is the whole match, so the count is one more than the capturing groups:
                // a pattern with two groups gives 3.
                return ((Matcher) matchResult.first).groupCount() + 1;
            default:
                HashTrieMap map = (HashTrieMap) source;
                return map.count;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Non-group objects are rejected at once; null is passed on to the base check.
                if (obj != null && !(obj instanceof MatchedGroup)) {
                    return false;
                }
                return super.contains((MatchedGroup) obj);
            default:
                HashTrieMap map = (HashTrieMap) source;
                return map.containsValue(obj);
        }
    }

    public MatchedGroup getGroup(int index) {
        MatchResultWrapper matchResult = (MatchResultWrapper) this.source;
        Matcher matcher = (Matcher) matchResult.first;
        int start = matcher.start(index);
        int end = matcher.end(index);
        IntSpan range = ViewFinder.rangeUntil(start, end);
        // A group that took no part in the match has start -1, so null is returned for it rather
        // than a group.
        if (range.first < 0) {
            return null;
        }
        String group = matcher.group(index);
        Objects.requireNonNull(group);
        return new MatchedGroup(group, range);
    }

    @Override
    public boolean isEmpty() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Never empty, since group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    // Indices 0 through size minus 1 are mapped through a Callback bound to this
                    // collection and walked lazily.
                    IntSpan range = CollectionHelpers.indices(this);
                    SequenceAdapter sequence = new SequenceAdapter(range, (byte) 1);
                    Callback callback = new Callback(this, (byte) 9);
                    MappedSequence mappedSequence = new MappedSequence(sequence, callback);
                    TreeWalkIterator treeWalkIterator = new TreeWalkIterator(mappedSequence);
                    return treeWalkIterator;
                }
            default:
                {
                    MapNode root = ((HashTrieMap) source).root;
                    // 7 - -1 is 8: one iterator slot for each value of i from -1 to 6, stored at
                    // index i + 1.
                    NodeIterator[] iterators = new NodeIterator[7 - -1];
                    for (int i = -1; i < 7; i++) {
                        iterators[i - (-1)] = new EntryIterator((byte) 2);
                    }
                    TrieMapIterator iterator = new TrieMapIterator(root, iterators);
                    return iterator;
                }
        }
    }
}
