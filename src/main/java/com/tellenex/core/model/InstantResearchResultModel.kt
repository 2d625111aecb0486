/*
 * Represents the outcome of each instant research as a sealed hierarchy, so a `when` over a result
 * can cover every kind without an else branch. Each result variant passes its own fixed
 * InstantResearch constant to the base constructor, which ties `research` to the subtype. The
 * nested classes that do not extend the base are row holders used inside the list-based variants.
 */
package com.tellenex.core.model

sealed class InstantResearchResultModel(open val research: InstantResearch) {

    /**
     * Palmistry and MagicBall carry no data, so each is a single shared object rather than a
     * class.
     */
    data object Palmistry : InstantResearchResultModel(InstantResearch.PALMISTRY)

    data class Aspects(
        val aspects: List<Aspect>
    ) : InstantResearchResultModel(InstantResearch.ASPECTS)

    data class Aspect(
        val aspect: String,
        val description: String
    )

    data class Lilith(
        val house: LilithHouse,
        val sign: LilithSign
    ) : InstantResearchResultModel(InstantResearch.LILITH)

    data class LilithHouse(
        val house: Int,
        val description: String
    )

    data class LilithSign(
        val sign: String,
        val description: String
    )

    data class SignsInHouses(
        val content: List<SignInHouse>
    ) : InstantResearchResultModel(InstantResearch.SIGNS_IN_HOUSES)

    data class SignInHouse(
        val sign: String,
        val house: Int,
        val description: String
    )

    data class PlanetsInSigns(
        val content: List<PlanetInSign>
    ) : InstantResearchResultModel(InstantResearch.PLANETS_IN_SIGNS)

    data class PlanetInSign(
        val planet: String,
        val sign: String,
        val description: String
    )

    data class PlanetsInHouses(
        val content: List<PlanetInHouse>
    ) : InstantResearchResultModel(InstantResearch.PLANETS_IN_HOUSES)

    data class PlanetInHouse(
        val planet: String,
        val house: Int,
        val description: String
    )

    /**
     * Holds one north and south house pair with one shared description, unlike the list-based
     * chart results.
     */
    data class NodesInHouses(
        val north: Int,
        val south: Int,
        val description: String
    ) : InstantResearchResultModel(InstantResearch.NODES_IN_HOUSES)

    data object MagicBall : InstantResearchResultModel(InstantResearch.MAGIC_BALL)

    data class Coins(
        val count: Int
    ) : InstantResearchResultModel(InstantResearch.COINS)

    data class Xp(
        val quality: Quality,
        val increment: Int
    ) : InstantResearchResultModel(InstantResearch.XP)
}
