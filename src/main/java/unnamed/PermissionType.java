package unnamed;

/**
 * Kinds of permission.
 */
public enum PermissionType {
    Camera,
    Notifications,
    Microphone
}
