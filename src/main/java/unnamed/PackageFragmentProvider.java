/*
 * Supplies package fragments, with a loader for built-in definitions. Fragments come from a
 * memoized lookup keyed by package owner. loadBuiltinFragment reads serialized definitions from a
 * resource, but only for packages under the built-ins package name. Sub-package queries always
 * return an empty set.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class PackageFragmentProvider implements PackageFragmentLookup {
    public final StorageProvider storageManager;
    public final ModuleInfo moduleDescriptor;
    public final MemoizedLookup packageFragments;
    public DeserializationComponents cachedMetadata;

    public PackageFragmentProvider(StorageProvider storageProvider, FinderContext finderContext, ModuleInfo moduleInfo) {
        this.storageManager = storageProvider;
        this.moduleDescriptor = moduleInfo;
        // Built once per instance; isEmpty reads this lookup's cache map directly.
        this.packageFragments = storageProvider.createMemoizedFunction(new ProviderLambda(this, (byte) 2));
    }

    @Override
    public final boolean isEmpty(KClassifierOwner classOwner) {
        classOwner.getClass();
        MemoizedLookup packageFragments = this.packageFragments;
        // Use the memoized fragment once computed, otherwise load it directly.
        Object cached = packageFragments.cache.get(classOwner);
        // Reading the cache first avoids invoking the lookup for a key that is absent or still
        // COMPUTING. In that case the fragment is loaded straight from the resource and is not
        // stored in the cache. Returns true only when no fragment exists.
        return (cached != null && cached != CacheMarker.COMPUTING ? (PackageFragment) packageFragments.invoke(classOwner) : loadBuiltinFragment(classOwner)) == null;
    }

    @Override
    public final void collectPackageFragments(KClassifierOwner packageFqName, ArrayList list) {
        packageFqName.getClass();
        Object invoke = packageFragments.invoke(packageFqName);
        // A null result means there is no fragment for this package, so nothing is added.
        if (invoke != null) {
            list.add(invoke);
        }
    }

    @Override
    public final Collection getSubPackagesOf(KClassifierOwner packageFqName, ValueFunction nameFilter) {
        packageFqName.getClass();
        return EmptySetHolder.INSTANCE;
    }

    public final BuiltInsPackageFragment loadBuiltinFragment(KClassifierOwner classOwner) {
        classOwner.getClass();
        InputStream inputStream;
        NameSegment packageName = BuiltInNames.builtInsPackageName;
        packageName.getClass();
        // Packages outside the built-ins package name never open a resource and yield null.
        if (!classOwner.fqName.startsWith(packageName)) {
            inputStream = null;
        } else {
            BuiltInsProtocol.INSTANCE.getClass();
            inputStream = ResourceLoader.open(BuiltInsProtocol.getBuiltInsFilePath(classOwner));
        }
        if (inputStream != null) {
            Pair2 header = BuiltInsReader.readFrom(inputStream);
            PackageProto proto = (PackageProto) header.first;
            BuiltInsVersion version = (BuiltInsVersion) header.second;
            // A stream with a null proto means the resource is not in a supported format, so this
            // throws and reports the expected and actual versions.
            if (proto != null) {
                return new BuiltInsPackageFragment(classOwner, this.storageManager, this.moduleDescriptor,
                        proto, version);
            }
            throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + BuiltInsVersion.CURRENT + ", actual " + version + ". Please update Kotlin");
        }
        return null;
    }
}
