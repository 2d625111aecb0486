/*
 * Immutable value holder for an application's session data: execution info, custom attributes,
 * internal keys, a background flag, current process details, a list of app process details and the
 * UI orientation. equals compares every field, hashCode mixes the same fields in the same order,
 * and toString prints them as Application{...}.
 */
package unnamed;

import java.util.List;

public final class SessionEventApplication extends BaseInfo {
    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public SessionEventApplication(ExecutionInfo execution, List customAttributes, List internalKeys, Boolean bool, ProcessDetails currentProcessDetails, List appProcessDetails, int i) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = bool;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseInfo) {
            SessionEventApplication application = (SessionEventApplication) ((BaseInfo) obj);
            // execution is dereferenced without a null check, so it must be non-null on this
            // object; the nullable fields that follow are compared null-safely.
            if (this.execution.equals(application.execution)) {
                List list = application.customAttributes;
                List list2 = this.customAttributes;
                // Here and below, two nulls count as equal, but null never equals a non-null
                // value.
                if (list2 == null ? list == null : list2.equals(list)) {
                    List list3 = application.internalKeys;
                    List list4 = this.internalKeys;
                    if (list4 == null ? list3 == null : list4.equals(list3)) {
                        Boolean bool = application.background;
                        Boolean bool2 = this.background;
                        if (bool2 == null ? bool == null : bool2.equals(bool)) {
                            ProcessDetails processDetails = application.currentProcessDetails;
                            ProcessDetails processDetails2 = this.currentProcessDetails;
                            if (processDetails2 == null ? processDetails == null : processDetails2.equals(processDetails)) {
                                List list5 = application.appProcessDetails;
                                List list6 = this.appProcessDetails;
                                // uiOrientation is compared last, as a primitive.
                                if ((list6 == null ? list5 == null : list6.equals(list5)) && this.uiOrientation == application.uiOrientation) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses exactly the fields equals compares, so equal objects get equal hashes.
     */
    public final int hashCode() {
        // Each step XORs the running value with one field's hash, or 0 for null, then multiplies
        // by 1000003 with int wraparound. Example: an execution hash of 0 gives 1000003 * 1000003
        // = 1000006000009, which wraps to -721379959.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        List list = this.customAttributes;
        int hashCode2 = (hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List list2 = this.internalKeys;
        int hashCode3 = (hashCode2 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        Boolean bool = this.background;
        int hashCode4 = (hashCode3 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        ProcessDetails processDetails = this.currentProcessDetails;
        int hashCode5 = (hashCode4 ^ (processDetails == null ? 0 : processDetails.hashCode())) * 1000003;
        List list3 = this.appProcessDetails;
        // uiOrientation is XORed in last, with no multiply after it.
        return ((hashCode5 ^ (list3 != null ? list3.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails).append(", uiOrientation=");
        return HashCombiner.appendAndToString(sb, this.uiOrientation, "}");
    }
}
