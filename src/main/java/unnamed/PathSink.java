/*
 * Declares a sink for path-building steps such as moves, curves, rectangles and whole paths, plus
 * reset, rewind, finish and close steps.
 */
package unnamed;

public interface PathSink {
    /**
     * Passes the rectangle's four edges to addRect in left, top, right, bottom order.
     */
    static void drawRect(PathSink sink, FloatRect rect) {
        sink.addRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    void addPath(PathData path, Consumer2 consumer2);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, Consumer2 consumer2);

    void quadTo(float x1, float y1, float x2, float y2, Consumer2 consumer2);

    void close();

    void finishPath();

    void addSegment(PathData path);

    void moveTo(float x1, float y1);

    void reset();

    void addRect(float left, float top, float right, float bottom);

    void rewind();
}
