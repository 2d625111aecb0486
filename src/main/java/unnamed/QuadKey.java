/*
 * Immutable key of four components with value equality, where any component may be null.
 */
package unnamed;

public final class QuadKey {

    public final QuadComponent first;

    public final QuadComponent second;

    public final QuadComponent third;

    public final QuadComponent fourth;

    public QuadKey(QuadComponent c, QuadComponent c2, QuadComponent c3, QuadComponent c4) {
        this.first = c;
        this.second = c2;
        this.third = c3;
        this.fourth = c4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) object;
        // Components are compared in order, first to fourth, and the first mismatch returns false.
        if (!ObjectsUtil.areEqual(this.first, quadKey.first) || !ObjectsUtil.areEqual(this.second, quadKey.second) || !ObjectsUtil.areEqual(this.third, quadKey.third) || !ObjectsUtil.areEqual(this.fourth, quadKey.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial, ((h1*31 + h2)*31 + h3)*31 + h4, where a null component counts
        // as 0. For example, component hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        QuadComponent quadComponent = this.first;
        int hashCode = (quadComponent != null ? quadComponent.hashCode() : 0) * 31;
        QuadComponent quadComponent2 = this.second;
        int hashCode2 = (hashCode + (quadComponent2 != null ? quadComponent2.hashCode() : 0)) * 31;
        QuadComponent quadComponent3 = this.third;
        int hashCode3 = (hashCode2 + (quadComponent3 != null ? quadComponent3.hashCode() : 0)) * 31;
        QuadComponent quadComponent4 = this.fourth;
        return hashCode3 + (quadComponent4 != null ? quadComponent4.hashCode() : 0);
    }
}
