/*
 * Holds a class id and a list of type-parameter counts and compares, hashes and prints by those
 * two values, so two requests built from equal parts are equal and share a hash.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
    public final e11 classId;
    public final List typeParametersCount;

    public ClassRequest(e11 classId2, List list) {
        // getClass() fails at once with a NullPointerException on a null id; the list gets no such
        // check, so a null list fails only later, in equals or hashCode.
        classId2.getClass();
        this.classId = classId2;
        this.typeParametersCount = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ClassRequest)) {
            ClassRequest classRequest = (ClassRequest) obj;
            if (az3.d(this.classId, classRequest.classId) && this.typeParametersCount.equals(classRequest.typeParametersCount)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is list hash + 31 * id hash; for example, id hash 2 and list hash 5 give 67.
        return this.typeParametersCount.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ot5.k(new StringBuilder("ClassRequest(classId=").append(this.classId).append(", typeParametersCount="), this.typeParametersCount, ')');
    }
}
