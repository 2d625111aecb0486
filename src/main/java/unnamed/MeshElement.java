/*
 * One mesh element, identified by id, with an assignable ObjMaterial. It holds its indices either
 * as a List or as a ready IntBuffer. getIndexBuffer turns the list into a direct, native-order
 * IntBuffer on its first call and caches the result in indexBuffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MeshElement {

    public final String id;
    /**
     * This is null for an element built from an IntBuffer, in which case getIndexBuffer returns
     * that buffer as it is.
     */
    public final List indices;
    public IntBuffer indexBuffer;
    public ObjMaterial material;
    public final String name;

    public MeshElement(String id, IntBuffer indexBuffer) {
        this.id = id;
        this.indices = null;
        this.indexBuffer = indexBuffer;
        this.name = null;
    }

    public final IntBuffer getIndexBuffer() {
        if (this.indexBuffer == null) {
            List indices = this.indices;
            // Each int takes 4 bytes, so 36 indices need a 144-byte buffer.
            ByteBuffer buffer = ByteBuffer.allocateDirect(indices.size() * 4);
            buffer.order(ByteOrder.nativeOrder());
            IntBuffer indexBuffer = this.indexBuffer = buffer.asIntBuffer();
            ((Buffer) indexBuffer).position(0);
            for (int i = 0; i < indices.size(); i++) {
                // A null entry in the list throws NullPointerException on unboxing.
                indexBuffer.put(((Integer) indices.get(i)).intValue());
            }
            ((Buffer) indexBuffer).position(0);
        }
        // Because the position is rewound after the puts, readers start at the first index.
        return this.indexBuffer;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Element{id='").append(this.id).append("', indices=");
        List indices = this.indices;
        // indices prints as its size, or as null for an element built from a buffer.
        return builder.append(indices != null ? Integer.valueOf(indices.size()) : null).append(", indexBuffer=").append(this.indexBuffer).append(", material=").append(this.material).append('}').toString();
    }

    public MeshElement(String id, String name, ArrayList indices) {
        this.id = id;
        this.indices = indices;
        this.name = name;
    }
}
