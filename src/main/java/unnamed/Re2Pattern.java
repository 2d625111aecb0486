/*
 * Adapts an RE2/J pattern to AbstractPattern, so matching runs on the RE2/J engine and each
 * matcher is wrapped in a Re2Matcher.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Re2Pattern extends AbstractPattern {
  /**
   * The superclass receives this empty java.util.regex pattern, while toString and matcher both go
   * through re2jPattern instead.
   */
  public static final Pattern EMPTY = Pattern.compile("");

  public final com.google.re2j.Pattern re2jPattern;

  public Re2Pattern(com.google.re2j.Pattern re2jPattern) {
    super(EMPTY);
    this.re2jPattern = re2jPattern;
  }

  /**
   * Compile failures become PatternError: runtime exceptions are reported as syntax errors, and
   * out-of-memory or stack-overflow errors as complexity errors.
   */
  public static Re2Pattern compile(String pattern) {
    try {
      return new Re2Pattern(com.google.re2j.Pattern.compile(pattern));
    } catch (RuntimeException ex) {
      throw new PatternError("Pattern syntax error: " + ex.getMessage());
    } catch (OutOfMemoryError | StackOverflowError ex) {
      throw new PatternError("Pattern complexity error: " + ex.getMessage());
    }
  }

  @Override
  public String toString() {
    return re2jPattern.toString();
  }

  @Override
  public AbstractMatcher matcher(String text) {
    return new Re2Matcher(re2jPattern.matcher(text));
  }
}
