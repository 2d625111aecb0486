package products

/** The store's coin products, in the shop's order. */
object CoinProducts {
    val ids: Set<String> = linkedSetOf("coins_100", "coins_500", "coins_1000")
}
