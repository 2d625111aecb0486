package org.andresoviedo.util.event;

import java.util.EventObject;

/**
 * Stand-in for the android-3D-model-engine's event listener (the engine is not served): what the
 * surface view and the touch controller tell their listeners.
 */
public interface EventListener {
    boolean onEvent(EventObject event);
}
