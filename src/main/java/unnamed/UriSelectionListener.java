/*
 * Callbacks for chosen URIs, with a boolean flag, or for dismissal.
 */
package unnamed;

import android.net.Uri;

public interface UriSelectionListener {
  void onUrisChosen(boolean results, Uri... uris);


  void onDismissed();
}
