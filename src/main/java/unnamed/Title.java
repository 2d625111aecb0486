package unnamed;

/** A popup option's title: a text (TextTitle) or a string resource (ResourceTitle). */
public abstract class Title {
    Title() {
    }
}
