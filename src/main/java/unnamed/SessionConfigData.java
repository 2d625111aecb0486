/*
 * Immutable value holding the settings for one session: type, an optional input configuration
 * list, output configurations, executor, state callback, template id and parameter map. Equality
 * and hashing cover all seven fields, so two instances built from equal parts compare equal and
 * hash alike. The callback alone is matched by identity. toString prints the same fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {
    public final SessionStateCallback stateCallback;
    public final int sessionType;
    /**
     * May be null; equals and hashCode both handle a null list.
     */
    public final List inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Executor executor;
    public final int sessionTemplateId;
    public final Map sessionParameters;

    public SessionConfigData(int sessionType, ArrayList inputConfiguration, ArrayList outputConfigurations,
                             Executor executor, SessionStateCallback stateCallback, int sessionTemplateId, Map sessionParameters) {
        // Calling getClass makes a null executor fail here with NullPointerException instead of
        // later in hashCode.
        executor.getClass();
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigData)) {
            return false;
        }
        SessionConfigData sessionConfigData = (SessionConfigData) obj;
        // Output configurations and parameters are compared with their own equals, so they must be
        // non-null, and the callback must be the same object, not merely an equal one.
        if (this.sessionType != sessionConfigData.sessionType || !ObjectsUtil.equal(this.inputConfiguration, sessionConfigData.inputConfiguration)
                || !this.outputConfigurations.equals(sessionConfigData.outputConfigurations)
                || !ObjectsUtil.equal(this.executor, sessionConfigData.executor)
                || this.stateCallback != sessionConfigData.stateCallback) {
            return false;
        }
        return this.sessionTemplateId == sessionConfigData.sessionTemplateId && this.sessionParameters.equals(sessionConfigData.sessionParameters);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; for sessionType 2 and a null
        // input list this gives 2*31 = 62, then (62 + 0)*31 = 1922.
        int hashCode = Integer.hashCode(this.sessionType) * 31;
        List list = this.inputConfiguration;
        int withInput = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        int withOutputs = (this.outputConfigurations.hashCode() + withInput) * 31;
        int withExecutor = (this.executor.hashCode() + withOutputs) * 31;
        int withCallback = (this.stateCallback.hashCode() + withExecutor) * 31;
        // The template id is folded in through HashCombiner.combine with multiplier 31 before the
        // parameters' hash is added.
        int combine = HashCombiner.combine(this.sessionTemplateId, withCallback, 31);
        return (this.sessionParameters.hashCode() + combine) * 31;
    }

    @Override
    public final String toString() {
        // sessionColorSpace is printed as a constant null; the class holds no such field.
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfiguration + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null)";
    }
}
