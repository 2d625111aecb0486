/*
 * Mutable property reference for the jvmFlags int kept in a metadata property's JVM extension.
 * Both get and set look the extension up through DescendantCollector.jvmExtension and then read or
 * write its field directly.
 */
package unnamed;

public final class JvmFlagsProperty extends MutablePropertyAccessor {

    public static final JvmFlagsProperty jvmFlagsProperty = new JvmFlagsProperty(JvmMetadataExtensions.class, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    @Override
    public Object get(Object object) {
        MetadataProperty property = (MetadataProperty) object;
        DelegatedProperty[] compStoreArray = JvmMetadataExtensions.delegatedProperties;

        return DescendantCollector.jvmExtension(property).jvmFlags;
    }

    @Override
    public void set(Object object, Object value) {
        MetadataProperty property = (MetadataProperty) object;
        // Any Number is accepted and narrowed with intValue, so a Long value loses its high bits.
        int intValue = ((Number) value).intValue();
        DelegatedProperty[] compStoreArray = JvmMetadataExtensions.delegatedProperties;

        DescendantCollector.jvmExtension(property).jvmFlags = intValue;
    }

    public JvmFlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
