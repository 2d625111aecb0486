/*
 * Holds an owner module, a module resolver, and a member scope created with storageManager and a
 * ScopeComputation that refers back to this holder. DELEGATED_PROPERTIES records the
 * scopeForOwnerModule getter signature.
 */
package unnamed;

public final class ModuleScopeHolder {
	public final c0 ownerModule;
	public final LazyMemberScope memberScope;
	public final ValueFunction moduleResolver;

	public static final ma4[] DELEGATED_PROPERTIES = {new ab6(ModuleScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};
	public static final SharedObject SHARED = new SharedObject((byte) 17);

	public ModuleScopeHolder(c0 ownerModule, kr4 storageManager, ValueFunction moduleResolver) {
		this.ownerModule = ownerModule;
		this.moduleResolver = moduleResolver;
		this.memberScope = new LazyMemberScope(storageManager, new ScopeComputation(this, (byte) 14));
	}
}
