package unnamed

/** The three biorhythms and their periods in days. */
enum class BiorhythmType(val periodDays: Int) {
    PHYSIC(23),
    EMOTIONAL(28),
    INTELLECT(33),
}
