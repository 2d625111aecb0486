/*
 * Answers function-modifier queries from a flags object and a proto object supplied by subclasses.
 * isExternal and isInline read fields g and j of getFlags(). isInfix, isOperator and isSuspend
 * call getFlags but always return false. m returns null, while u and z return fields h and k of
 * getProto().
 */
package unnamed;

public abstract class FunctionDescriptorBase extends rv1 implements q94, fa4 {

    public FunctionDescriptorBase() {
        super(z84.k);
    }

    @Override
    public final boolean isExternal() {
        return this.getFlags().g;
    }

    @Override
    public final boolean isInfix() {
        this.getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return this.getFlags().j;
    }

    @Override
    public final boolean isOperator() {
        this.getFlags();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        this.getFlags();
        return false;
    }

    @Override
    public final yi0 m() {
        return null;
    }

    @Override
    public final p94 u() {
        return this.getProto().h;
    }

    @Override
    public final Object z() {
        return this.getProto().k;
    }

    public abstract ua6 getFlags();

    public abstract tw1 getProto();

}
