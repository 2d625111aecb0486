/*
 * Function reference object that passes a KeyedMap argument to
 * ExtensionRegistration.registerAllExtensions and returns Unit.
 */
package unnamed;

public final class RegisterAllExtensionsFunction extends FunctionRefBase implements ValueFunction {

	public RegisterAllExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	public static final RegisterAllExtensionsFunction REGISTER_ALL_EXTENSIONS;

	static {
		// Single shared instance describing a one-argument function by owner, name, JVM signature
		// and flags 0.
		REGISTER_ALL_EXTENSIONS = new RegisterAllExtensionsFunction(1, ExtensionRegistration.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);
	}

   @Override
   public final Object invoke(Object arg) {
      var k = (KeyedMap) arg;
      ExtensionRegistration.registerAllExtensions(k);
      return Unit.INSTANCE;
   }
}
