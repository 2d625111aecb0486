/*
 * Callbacks for a file being added, removed or changed.
 */
package unnamed;

import java.io.File;

public interface FileChangeListener {
    void onFileAdded(File file);
    void onFileRemoved(File file);
    void onFileChanged(File file);
}
