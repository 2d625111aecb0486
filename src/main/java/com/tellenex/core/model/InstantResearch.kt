package com.tellenex.core.model

/**
 * Represents an instant research.
 *
 * @property serverName The server name of the research.
 * @property iconCode The icon code of the research.
 */
enum class InstantResearch(val serverName: String, val iconCode: Int) {
    ASPECTS("aspects", 0x01),
    PLANETS_IN_HOUSES("planetsInHouses", 0x02),
    PLANETS_IN_SIGNS("planetsInSigns", 0x03),
    SIGNS_IN_HOUSES("signsInHouses", 0x04),
    NODES_IN_HOUSES("nodesInHouses", 0x05),
    LILITH("lilith", 0x06),
    /**
     * From here on, entries share icon code 0x00 and are not automatic research, so iconCode alone
     * cannot tell them apart.
     */
    PALMISTRY("palmistry", 0x00),
    MAGIC_BALL("magicBall", 0x00),
    COINS("coins", 0x00),
    XP("xp", 0x00);

    /**
     * Whether the research is an automatic research.
     */
    val isAutomaticResearch: Boolean get() = this == ASPECTS ||
        this == PLANETS_IN_HOUSES ||
        this == PLANETS_IN_SIGNS ||
        this == SIGNS_IN_HOUSES ||
        this == NODES_IN_HOUSES ||
        this == LILITH

    /**
     * Whether the research is a consumable present.
     */
    val isConsumablePresent: Boolean get() = this == MAGIC_BALL || this == PALMISTRY

    companion object {
        /**
         * Matches serverName exactly, case included, and returns null when no entry matches.
         */
        fun forServerName(serverName: String): InstantResearch? {
            return InstantResearch.entries.firstOrNull { it.serverName == serverName }
        }
    }
}
