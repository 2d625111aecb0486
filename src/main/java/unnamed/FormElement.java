package unnamed;

import java.util.Arrays;

public final class FormElement extends a72 {

    public final d72 j = new d72();

    static {
        String[] values = az3.b;
        String[] otherValues = jo7.a;
        // Passes the comma-joined values to qf6.A once when the class loads
        qf6.A(jo7.j(", ", Arrays.asList(values)));
    }

    public FormElement(su7 startTag, cv options) {
        super(startTag, null, options);
    }

    /**
     * After super.L runs, node is also removed from j.
     */
    @Override
    public final void L(ig5 node) {
        super.L(node);
        this.j.remove(node);
    }

    @Override
    public final a72 T_2() {
        return (FormElement) super.T_2();
    }

    /**
     * clone and u_2 both cast the result of super.T_2 to FormElement, so that copy must be a FormElement or the
     * cast throws.
     */
    @Override
    public final Object clone() {
        return (FormElement) super.T_2();
    }

    @Override
    public final ig5 u_2() {
        return (FormElement) super.T_2();
    }
}
