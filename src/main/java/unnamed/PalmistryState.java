package unnamed;

/** A step of the palmistry screen: initial, loading, loaded, exit, or the computed result (PalmistryComputed). */
public abstract class PalmistryState {
}
