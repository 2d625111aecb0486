/*
 * Holds a global and a migration annotation report level plus a per-annotation level map, with
 * value equality over those three. The constructor always sets the map to the shared empty map. It
 * derives ignoreAll once, and only when both levels are IGNORE is it true.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {
    public final AnnotationReportLevel globalLevel;
    public final AnnotationReportLevel migrationLevel;
    public final Map userDefinedLevelForSpecificAnnotation;
    public final boolean ignoreAll;

    public Jsr305Settings(AnnotationReportLevel globalLevel, AnnotationReportLevel migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = EmptyMapHolder.INSTANCE;
        Jsr305Provider jsr305Provider = new Jsr305Provider(this, (byte) 0);
        new LazyValue(jsr305Provider);
        AnnotationReportLevel ignore = AnnotationReportLevel.IGNORE;
        // Example: globalLevel IGNORE with migrationLevel null gives false, because null is not
        // IGNORE.
        this.ignoreAll = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Jsr305Settings) {
                Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
                // ignoreAll is left out of equality because it follows from the two levels
                // compared here.
                if (this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && this.userDefinedLevelForSpecificAnnotation.equals(jsr305Settings.userDefinedLevelForSpecificAnnotation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        AnnotationReportLevel migrationLevel = this.migrationLevel;
        // globalLevel is dereferenced directly, while a null migrationLevel adds 0. The result is
        // (global*31 + migration)*31 + map hash, the same three fields that equals compares.
        int hashCode2 = (hashCode + (migrationLevel == null ? 0 : migrationLevel.hashCode())) * 31;
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Jsr305Settings(globalLevel=");
        sb.append(this.globalLevel);
        sb.append(", migrationLevel=");
        sb.append(this.migrationLevel);
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        sb.append(this.userDefinedLevelForSpecificAnnotation);
        sb.append(")");
        return sb.toString();
    }
}
