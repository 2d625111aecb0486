package unnamed

/** The biorhythms screen's chart window: its day 0 lies [dayOffset] days before today. */
class BiorhythmSettings(val dayOffset: Int)
