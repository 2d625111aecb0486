/*
 * Empty abstract subclass of the Android Service class that adds no members.
 */
package unnamed;

import android.app.Service;

abstract public class BaseService extends Service {
    
}
