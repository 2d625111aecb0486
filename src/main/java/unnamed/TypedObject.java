/*
 * Exposes a TypeDescriptor for its own class, created per instance and returned by getType.
 */
package unnamed;

public final class TypedObject implements HasType {
   public final TypeDescriptor type = new TypeDescriptor(ReflectionSupport.factory.classOf(TypedObject.class));

   @Override
   public final TypeDescriptor getType() {
      return this.type;
   }
}
