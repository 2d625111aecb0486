/*
 * Extends BuiltInsBase with a BuiltInsCustomizer held in a StoredLazyValue created from the same
 * storage, and serves that one customizer both as class-parts source and as declaration filter;
 * the class factory list gains one BuiltInClassFactory.
 */
package unnamed;

public final class JvmBuiltInsPackageFragment extends BuiltInsBase {
    public SettingsHolder settings;
    public final StoredLazyValue customizerLazy;

    public static final ma4[] DELEGATED_PROPERTIES = {
            new ab6(JvmBuiltInsPackageFragment.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0)
    };

    public JvmBuiltInsPackageFragment(LazyStorage storage) {
        super(storage);
        this.customizerLazy = new StoredLazyValue(storage, new SwitchLambda(this, storage, (byte) 17));
    }

    public final BuiltInsCustomizer getCustomizer() {
        return (BuiltInsCustomizer) sn1.t(this.customizerLazy, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final ClassPartsSource getClassPartsSource() {
        return getCustomizer();
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return getCustomizer();
    }

    @Override
    public final Iterable getClassFactories() {
        Iterable iterable = super.getClassFactories();
        Object companion = BuiltInClassFactory.COMPANION;
        ModuleInfo module = getBuiltInsModule();
        // Keeps every factory from BuiltInsBase and adds one built on the same storage and the
        // built-ins module.
        return CollectionUtils.plus(iterable, new BuiltInClassFactory(this.storage, module));
    }
}
