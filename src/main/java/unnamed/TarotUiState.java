package unnamed;

/** What the tarot screen shows: loading, or today's cards (TodayCards). */
public abstract class TarotUiState {
}
