/*
 * Turns a class file's serialized metadata into deserialized scopes. createClassScope builds a
 * ClassScope for file-facade and multifile-class-part kinds, and createPackageScope builds a
 * PackageScope for the class kind. Both pick a data array and parse it together with the string
 * table. On a parse failure they use the metadata-version check to decide whether to rethrow or
 * return null. After a successful parse they derive pre-release and stability information from the
 * metadata flags; these paths read components through getComponents, so the field must be assigned
 * before a file with parseable data arrives.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ClassMetadataResolver {
    /**
     * Compared with equals in hasSpecialFlag, so only a file with exactly this version and flag
     * 0x2 gets the special flag.
     */
    public static final MetadataVersion VERSION_1_1_11;
    /**
     * The only kinds createPackageScope accepts; any other kind makes it return null.
     */
    public static final Set<MetadataKind> CLASS_KINDS;
    /**
     * The only kinds createClassScope accepts; any other kind makes it return null.
     */
    public static final Set<MetadataKind> FILE_KINDS;
    public static final MetadataVersion VERSION_1_1_13;
    /**
     * Must be assigned before use, because getComponents throws an uninitialized-property error
     * while this is null.
     */
    public DeserializationComponents components;

    /**
     * Returns null when there is no data array, when the kind is not a file kind, when the string
     * table is missing, or when parsing fails and the version check says the file is not
     * compatible.
     */
    public final ClassScope createClassScope(final ModuleDescriptor moduleDescriptor, final ClassFile classFile) {
        classFile.getClass();
        final KotlinMetadata metadata = classFile.metadata;
        final MetadataVersion version = metadata.version;
        String[] data1;
        // data1 takes precedence and data2 is used only when data1 is null; if both are null the
        // method returns null.
        if ((data1 = metadata.data1) == null) {
            data1 = metadata.data2;
        }
        String[] array = data1;
        if (data1 != null) {
            array = data1;
            // A kind outside FILE_KINDS discards the data, so a CLASS-kind file, for example,
            // returns null here.
            if (!ClassMetadataResolver.FILE_KINDS.contains(metadata.kind)) {
                array = null;
            }
        }
        if (array == null) {
            return null;
        }
        final String[] strings = metadata.strings;
        // Without the string table the names cannot be resolved, so the file is skipped.
        if (strings == null) {
            return null;
        }
        Pair pair;
        try {
            try {
                pair = MetadataReader.readClassData(array, strings);
            }
            catch (MetadataException cause) {
                // Wraps the reader's error with the file location. The outer catch still receives
                // this wrapper, so a compatible version rethrows the wrapped error rather than the
                // raw one.
                throw new IllegalStateException("Could not read data from ".concat(classFile.location()), cause);
            }
        }
        catch (Throwable th) {
            // Rethrown when the metadata version is compatible; otherwise the file is skipped
            this.getComponents().configuration.getClass();
            final MetadataVersion latestVersion = this.getLatestVersion();
            latestVersion.getClass();
            MetadataVersion latestVersion2;
            if (version.lenient) {
                latestVersion2 = MetadataVersion.CURRENT;
            }
            else {
                latestVersion2 = MetadataVersion.FALLBACK;
            }
            MetadataVersion metadataVersion;
            // Keeps the larger of the two versions, comparing major first and then minor; on a tie
            // the latest version wins. For example, latest 1.9 against 1.7 gives 1.9, and against
            // 2.0 gives 2.0.
            if (latestVersion2.major <= latestVersion.major && (latestVersion2.major < latestVersion.major || latestVersion2.minor <= latestVersion.minor)) {
                metadataVersion = latestVersion;
            }
            else {
                metadataVersion = latestVersion2;
            }
            boolean compatible = false;
            final int minor = version.minor;
            final int major = version.major;
            // Version 1.0 and any major-0 version are never compatible. Any other version is
            // compatible when it does not exceed the limit, and only major and minor are compared.
            // For example, with a limit of 1.9, version 1.8 passes while 1.10 and 2.0 fail.
            if ((major != 1 || minor != 0) && major != 0) {
                compatible = !(major > metadataVersion.major || major >= metadataVersion.major && minor > metadataVersion.minor);
            }
            if (compatible) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        // The casts rely on readClassData returning the name resolver first and the class proto
        // second.
        final NameResolver nameResolver = (NameResolver) pair.first;
        final ClassProto classProto = (ClassProto) pair.second;
        this.computeCompatibility(classFile);
        // The special flag and the stability level both come from the metadata flag bits and are
        // stored in the signature.
        final boolean specialFlag = this.hasSpecialFlag(classFile);
        final StabilityLevel computeStability = this.computeStability(classFile);
        final ClassSignature signature = new ClassSignature(classFile, classProto, nameResolver, specialFlag, computeStability);
        final DeserializationComponents components = this.getComponents();
        // The description is built from the toString of the signature and of the module.
        final String description = "scope for " + signature + " in " + moduleDescriptor;
        return new ClassScope(moduleDescriptor, classProto, nameResolver, version, signature, components, description, ScopeOptions.DEFAULT);
    }

    /**
     * Returns UNSTABLE only when bit 0x10 is set and bit 0x20 is clear. For example, flags 0x10
     * give UNSTABLE, while 0x30 or 0x00 give STABLE.
     */
    public final StabilityLevel computeStability(final ClassFile classFile) {
        this.getComponents().configuration.getClass();
        final KotlinMetadata metadata = classFile.metadata;
        StabilityLevel stabilityLevel;
        if ((metadata.flags & 0x10) != 0x0 && (metadata.flags & 0x20) == 0x0) {
            stabilityLevel = StabilityLevel.UNSTABLE;
        }
        else {
            stabilityLevel = StabilityLevel.STABLE;
        }
        return stabilityLevel;
    }

    /**
     * Every other helper calls this first, so any of them throws while components is unset.
     */
    public final DeserializationComponents getComponents() {
        final DeserializationComponents components = this.components;
        if (components != null) {
            return components;
        }
        Intrinsics.throwUninitializedPropertyAccessException("components");
        throw null;
    }

    /**
     * Returns null when the file's version passes the same check used after a parse failure.
     * Otherwise it returns a record holding the file version, CURRENT, the latest version, the
     * effective limit computed the same way again, and the file location.
     */
    public final CompatibilityInfo computeCompatibility(final ClassFile classFile) {
        this.getComponents().configuration.getClass();
        final KotlinMetadata metadata = classFile.metadata;
        final MetadataVersion version = metadata.version;
        final MetadataVersion version2 = classFile.metadata.version;
        final MetadataVersion latestVersion = this.getLatestVersion();
        latestVersion.getClass();
        MetadataVersion latestVersion2;
        if (version2.lenient) {
            latestVersion2 = MetadataVersion.CURRENT;
        }
        else {
            latestVersion2 = MetadataVersion.FALLBACK;
        }
        MetadataVersion metadataVersion;
        if (latestVersion2.major <= latestVersion.major && (latestVersion2.major < latestVersion.major || latestVersion2.minor <= latestVersion.minor)) {
            metadataVersion = latestVersion;
        }
        else {
            metadataVersion = latestVersion2;
        }
        boolean compatible = false;
        final int minor = version2.minor;
        final int major = version2.major;
        if ((major != 1 || minor != 0) && major != 0) {
            compatible = !(major > metadataVersion.major || major >= metadataVersion.major && minor > metadataVersion.minor);
        }
        if (compatible) {
            return null;
        }
        final MetadataVersion current = MetadataVersion.CURRENT;
        final MetadataVersion latestVersion3 = this.getLatestVersion();
        final MetadataVersion latestVersion4 = this.getLatestVersion();
        final boolean lenient = version.lenient;
        latestVersion4.getClass();
        MetadataVersion metadataVersion2;
        if (lenient) {
            metadataVersion2 = MetadataVersion.CURRENT;
        }
        else {
            metadataVersion2 = MetadataVersion.FALLBACK;
        }
        MetadataVersion metadataVersion3;
        if (metadataVersion2.major <= latestVersion4.major && (metadataVersion2.major < latestVersion4.major || metadataVersion2.minor <= latestVersion4.minor)) {
            metadataVersion3 = latestVersion4;
        }
        else {
            metadataVersion3 = metadataVersion2;
        }
        final String location = classFile.location();
        return new CompatibilityInfo(version, current, latestVersion3, metadataVersion3, location);
    }

    /**
     * Always returns CURRENT, yet it still reads components first, so it fails while they are
     * unset.
     */
    public final MetadataVersion getLatestVersion() {
        this.getComponents().configuration.getClass();
        return MetadataVersion.CURRENT;
    }

    /**
     * True only when bit 0x2 is set and the version equals 1.1.11. For example, flags 0x2 with
     * version 1.1.13 give false.
     */
    public final boolean hasSpecialFlag(final ClassFile classFile) {
        this.getComponents().configuration.getClass();
        this.getComponents().configuration.getClass();
        final KotlinMetadata metadata = classFile.metadata;
        return (metadata.flags & 0x2) != 0x0 && metadata.version.equals(ClassMetadataResolver.VERSION_1_1_11);
    }

    /**
     * Follows the same steps as createClassScope, but it accepts only the CLASS kind and parses
     * with readPackageData. Like createClassScope, it returns null before touching components when
     * the data or the string table is missing.
     */
    public final PackageScope createPackageScope(final ClassFile classFile) {
        final KotlinMetadata metadata = classFile.metadata;
        final MetadataVersion version = metadata.version;
        String[] data1;
        if ((data1 = metadata.data1) == null) {
            data1 = metadata.data2;
        }
        String[] array = data1;
        if (data1 != null) {
            array = data1;
            // Any kind other than CLASS, such as a file facade, discards the data, and the method
            // returns null.
            if (!ClassMetadataResolver.CLASS_KINDS.contains(metadata.kind)) {
                array = null;
            }
        }
        if (array == null) {
            return null;
        }
        final String[] strings = metadata.strings;
        if (strings == null) {
            return null;
        }
        Pair pair;
        try {
            try {
                pair = MetadataReader.readPackageData(array, strings);
            }
            catch (MetadataException cause) {
                throw new IllegalStateException("Could not read data from ".concat(classFile.location()), cause);
            }
        }
        catch (Throwable th) {
            // Rethrown when the metadata version is compatible; otherwise the file is skipped
            this.getComponents().configuration.getClass();
            final MetadataVersion latestVersion = this.getLatestVersion();
            latestVersion.getClass();
            MetadataVersion latestVersion2;
            if (version.lenient) {
                latestVersion2 = MetadataVersion.CURRENT;
            }
            else {
                latestVersion2 = MetadataVersion.FALLBACK;
            }
            MetadataVersion metadataVersion;
            if (latestVersion2.major <= latestVersion.major && (latestVersion2.major < latestVersion.major || latestVersion2.minor <= latestVersion.minor)) {
                metadataVersion = latestVersion;
            }
            else {
                metadataVersion = latestVersion2;
            }
            boolean compatible = false;
            final int minor = version.minor;
            final int major = version.major;
            // Applies the same rule as createClassScope: a file at version 1.0 or major 0 is never
            // rethrown and just yields null.
            if ((major != 1 || minor != 0) && major != 0) {
                compatible = !(major > metadataVersion.major || major >= metadataVersion.major && minor > metadataVersion.minor);
            }
            if (compatible) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        // readPackageData returns the name resolver first and the package proto second.
        final NameResolver nameResolver = (NameResolver) pair.first;
        final PackageProto packageProto = (PackageProto) pair.second;
        this.computeCompatibility(classFile);
        final boolean specialFlag = this.hasSpecialFlag(classFile);
        // The special flag is wrapped as pre-release info and stored in the package signature
        // together with the stability level.
        final PreReleaseInfo preReleaseInfo = new PreReleaseInfo(specialFlag);
        final StabilityLevel computeStability = this.computeStability(classFile);
        return new PackageScope(nameResolver, packageProto, version, new PackageSignature(classFile, preReleaseInfo, computeStability));
    }

    static {
        new MetadataVersion(new int[] { 1, 1, 2 }, false);
        VERSION_1_1_11 = new MetadataVersion(new int[] { 1, 1, 11 }, false);
        VERSION_1_1_13 = new MetadataVersion(new int[] { 1, 1, 13 }, false);
        CLASS_KINDS = ImmutableSetBuilder.of(MetadataKind.CLASS);
        FILE_KINDS = ArrayHelper.asSet(new MetadataKind[] { MetadataKind.FILE_FACADE, MetadataKind.MULTIFILE_CLASS_PART });
    }
}
