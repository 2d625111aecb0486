package unnamed;

/** What the child-name loader module takes a list of (NumerologyApp passes one {@link DefaultRequestHook}). */
public interface RequestHook {
}
