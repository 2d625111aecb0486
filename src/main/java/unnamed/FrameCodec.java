/*
 * Contract for decoding a sized byte buffer into an ImageFormat, with a size query.
 */
package unnamed;

public interface FrameCodec {
    ImageFormat decode(int bufferSize, byte[] data);

    int size();
}
