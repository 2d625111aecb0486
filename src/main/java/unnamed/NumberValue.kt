package unnamed

/** The five core numbers of a person's numerology, in the order the dashboard lists them. */
enum class NumberValue {
    PERSONAL_DAY,
    PERSONAL,
    NAME,
    SOUL,
    FATE
}
