/*
 * Builds a float vertex buffer of line segments spanning the box between two corners, one segment
 * per 10-unit step along each of the three axes, and wraps it in a GridMesh whose primitiveType is
 * set to 1. The buffer is filled X steps first, then Y, then Z, with each vertex written as x, y,
 * z.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * A 3D loader's helper: the vertex buffer of a bounding grid (box) between two corners.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class GridMeshBuilder {
    public static GridMesh createGridVertices(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        // Each step writes two vertices of three floats, which is 6 × 4 = 24 bytes, and an axis
        // gets (int)(span / 10) + 1 steps; for minX 0 and maxX 25 that is 3 steps (x = 0, 10, 20),
        // or 72 bytes.
        ByteBuffer directByteBufferOrder = ByteBuffer.allocateDirect(((int) ((maxX - minX) / 10.0f) + 1
                + (int) ((maxZ - minZ) / 10.0f) + 1
                + (int) ((maxY - minY) / 10.0f) + 1) * 24);
        // The float view is taken after the order is set, so its floats use the platform's byte
        // order.
        directByteBufferOrder.order(ByteOrder.nativeOrder());
        FloatBuffer buffer = directByteBufferOrder.asFloatBuffer();

        // An axis with no extent (min not below max) adds no segments for that axis.
        if (minX < maxX) {
            for (float x = minX; x <= maxX; x += 10.0f) {
                buffer.put(x).put(minY).put(minZ);
                // At each x the segment runs from the low Y/Z corner to the high Y/Z corner, so it
                // crosses the box diagonally in the Y–Z plane.
                buffer.put(x).put(maxY).put(maxZ);
            }
        }
        if (minY < maxY) {
            for (float y = minY; y <= maxY; y += 10.0f) {
                buffer.put(minX).put(y).put(minZ);
                buffer.put(maxX).put(y).put(maxZ);
            }
        }
        if (minZ < maxZ) {
            for (float z = minZ; z <= maxZ; z += 10.0f) {
                buffer.put(minX).put(minY).put(z);
                buffer.put(maxX).put(maxY).put(z);
            }
        }
        GridMesh mesh = new GridMesh(buffer);
        mesh.primitiveType = 1;
        return mesh;
    }
}
