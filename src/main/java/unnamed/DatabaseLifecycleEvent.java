/*
 * Names five database lifecycle stages: configure, create, upgrade, downgrade and open.
 */
package unnamed;

public enum DatabaseLifecycleEvent {
   ON_CONFIGURE,
   ON_CREATE,
   ON_UPGRADE,
   ON_DOWNGRADE,
   ON_OPEN
}
