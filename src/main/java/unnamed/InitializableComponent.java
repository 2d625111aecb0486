/*
 * Component with a one-shot initialize step that runs the onInitialize hook and sets the flag.
 * checkInitialized reports through Checks.fail while the flag is unset.
 */
package unnamed;

public abstract class InitializableComponent extends BaseComponent {

	public InitializableComponent(TriggerService triggerService) {
		super(triggerService);
		stats.created++;
	}

	public void onInitialize() {}

	public final void checkInitialized() {
		if (!initialized) {
			Checks.fail("Not initialized");
		}
	}

	public final void initialize() {
		if (initialized) {
			Checks.fail("Can't initialize twice");
		} else {
			onInitialize();
			stats.initialized += 1;
			// Set only after onInitialize returns, so a hook that throws leaves the component
			// uninitialized.
			initialized = true;
		}
	}

	public boolean initialized;
}
