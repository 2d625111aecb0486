/*
 * Single-method callback that receives a File through onFileReady.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
