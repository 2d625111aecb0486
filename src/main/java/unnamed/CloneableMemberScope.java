/*
 * Passes its storage and owner class straight to GivenMembersScope, and keeps the symbol name
 * clone as a shared constant.
 */
package unnamed;

public final class CloneableMemberScope extends GivenMembersScope {

    public static final SymbolName CLONE_NAME = SymbolName.of("clone");

    public CloneableMemberScope(ScopeStorage scopeStorage, OwnerClass ownerClass) {
        super(scopeStorage, ownerClass);
    }
}
