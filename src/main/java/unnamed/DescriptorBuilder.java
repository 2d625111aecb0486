/*
 * Fluent builder for DescriptorData. Each setter returns the builder, so calls can be chained, and
 * build() then produces the data from whatever was set.
 */
package unnamed;

import java.util.List;

public interface DescriptorBuilder {

    DescriptorBuilder setCopyOwner();

    DescriptorBuilder setTypeParameters(List p0);

    DescriptorData build();

    DescriptorBuilder setKind(int p0);

    DescriptorBuilder setVisibility(Visibility p0);

    DescriptorBuilder setOriginal();

    DescriptorBuilder setNullable();

    DescriptorBuilder setDefault();

    DescriptorBuilder setModality(Modality p0);

    DescriptorBuilder setAnnotations(Annotations p0);

    DescriptorBuilder setSealed();

    DescriptorBuilder setName(Name p0);

    DescriptorBuilder setRecursive();

    DescriptorBuilder setReturnType(CoroutineKey p0);

    DescriptorBuilder setPublic();

    DescriptorBuilder setOwner(ContainerDescriptor p0);

    DescriptorBuilder setSource(ModuleDescriptor p0);

}
