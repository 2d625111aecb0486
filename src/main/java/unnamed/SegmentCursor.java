/*
 * Interface of five abstract methods; every behavior comes from implementations.
 */
package unnamed;

public interface SegmentCursor {
    void copyRange(LiteralNode from, LiteralNode to, int count);
    char getStartChar();
    int getLength();
    int compare(CursorSegment n, CursorSegment m);
    char getEndChar();
}
