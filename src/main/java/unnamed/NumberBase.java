package unnamed;

/** What a dashboard item shows in its circle: a number (ParsedNumber), a picture or nothing. */
public abstract class NumberBase {
}
