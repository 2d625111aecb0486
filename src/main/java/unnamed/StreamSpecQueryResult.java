/*
 * Value object whose equals, hashCode and toString all use the same three fields, so results with
 * equal maps and rate compare equal and hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Result of a stream spec query: the stream specs for each use case, the stream specs for each
 * attached surface and the maximum supported frame rate.
 */
public final class StreamSpecQueryResult {
    
    
    public final LinkedHashMap useCaseStreamSpecs;
    
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    
    public final int maxSupportedFrameRate;
    
    public StreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }
    
    @Override
    public final String toString() {
        
        // Prints under the label SurfaceStreamSpecQueryResult, and hands the builder, the rate and
        // the closing ')' to IllegalStateErrors.format to finish the string.
        return IllegalStateErrors.format(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").
                append(useCaseStreamSpecs).
                append(", " + "attachedSurfaceStreamSpecs=").
                append(attachedSurfaceStreamSpecs).
                append(", " + "maxSupportedFrameRate="), maxSupportedFrameRate, ')');
    }
    
    @Override
    public final int hashCode() {
        
        // Folds the fields with multiplier 31: map hashes 2 and 3 with rate 30 give (2*31+3)*31+30
        // = 2045.
        int result = useCaseStreamSpecs.hashCode() * 31 + attachedSurfaceStreamSpecs.hashCode();
        return result * 31 + Integer.hashCode(maxSupportedFrameRate);
    }
    
    @Override
    public final boolean equals(Object other) {
        
        // The same instance is equal without comparing any field.
        if (this != other) {
            if (other instanceof StreamSpecQueryResult) {
                
                StreamSpecQueryResult that;
                that = (StreamSpecQueryResult) other;

                // Behaves as an and-chain that stops at the first mismatch. LinkedHashMap equality
                // ignores insertion order, so the same entries in a different order still count as
                // equal.
                return !this.useCaseStreamSpecs.equals(that.useCaseStreamSpecs) ?
                        false : (!this.attachedSurfaceStreamSpecs.equals(that.attachedSurfaceStreamSpecs) ?
                            false : this.maxSupportedFrameRate == that.maxSupportedFrameRate);
                
            }
            return false;
        } else {
            return true;
        }
    }
}
