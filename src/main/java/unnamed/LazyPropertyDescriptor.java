/*
 * Property descriptor that creates its accessor lazily. getAccessor, getMainAccessor and the
 * two-argument invoke all read the same lazy value, so the accessor is built on first use. Each
 * constructor creates two lazy values from LazyAccessorInit tagged 0 and 1, and keeps the first in
 * lazyValue.
 */
package unnamed;

public class LazyPropertyDescriptor extends FunctionProto implements BinaryProperty {
    public final DecoderOptions lazyValue;
    
    @Override
    public final Accessor getAccessor() {
        return (Accessor) lazyValue.getValue();
    }
    
    @Override
    public final Object invoke(Object receiver, Object value) {
        return ((Accessor) lazyValue.getValue()).call(receiver, value);
    }

    public LazyPropertyDescriptor(DeclarationContainer owner, PropertyDescriptor descriptor, DescriptorKind defaultImplConstructorMarker) {
        // The null checks run before the super constructor.
        super(java.util.Objects.requireNonNull(owner), descriptor, java.util.Objects.requireNonNull(defaultImplConstructorMarker));
        LazyAccessorInit initializer = new LazyAccessorInit(this, (byte)0);
        LazyMode mode = LazyMode.PUBLICATION;  
        this.lazyValue = LazyFactory.create(mode, initializer);
        LazyAccessorInit initializer2 = new LazyAccessorInit(this, (byte)1); 
        LazyMode mode2 = LazyMode.PUBLICATION;
        LazyFactory.create(mode2, initializer2);
    }

    public LazyPropertyDescriptor(DeclarationContainer owner, String name, String signature) {
        super(owner, name, signature, ReceiverKind.NO_RECEIVER);
        // In this constructor, name and signature are null-checked only after the super call has
        // run.
        name.getClass();
        signature.getClass();
        LazyAccessorInit initializer = new LazyAccessorInit(this, (byte)0);
        LazyMode mode = LazyMode.PUBLICATION;  
        this.lazyValue = LazyFactory.create(mode, initializer);
        LazyAccessorInit initializer2 = new LazyAccessorInit(this, (byte)1);
        LazyMode mode2 = LazyMode.PUBLICATION;
        LazyFactory.create(mode2, initializer2);
    }

    /**
     * The copy shares this descriptor but gets its own new lazy accessor, so an accessor already
     * computed here does not carry over. A null owner or kind throws NullPointerException first.
     */
    public LazyPropertyDescriptor copyWith(DeclarationContainer newOwner, DescriptorKind newKind) {
        newOwner.getClass();
        newKind.getClass();
        return new LazyPropertyDescriptor(newOwner, this.getDescriptor(), newKind);
    }

    @Override
    public final AccessorBase getMainAccessor() {
        return (Accessor) lazyValue.getValue();
    }

    /**
     * Delegates to copyWith, so its null checks apply to both arguments.
     */
    @Override
    public CallableImpl withOwner(DeclarationContainer newReceiver, DescriptorKind newKind) {
        return copyWith(newReceiver, newKind);
    }
}
