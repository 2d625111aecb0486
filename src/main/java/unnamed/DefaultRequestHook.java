package unnamed;

/** The child-name loader's one hook, as NumerologyApp passes it. */
public final class DefaultRequestHook implements RequestHook {
}
