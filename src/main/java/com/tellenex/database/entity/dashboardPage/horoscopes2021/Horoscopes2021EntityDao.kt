/*
 * Storage operations for horoscope rows: bulk insert, a nullable lookup by sign, and clearing
 * every row.
 */
package com.tellenex.database.entity.dashboardPage.horoscopes2021

interface Horoscopes2021EntityDao {
    fun insert(vararg horocopes2021Entity: Horoscopes2021Entity)

    fun insert(entities: List<Horoscopes2021Entity>)

    fun get(sign: Int): Horoscopes2021Entity?

    fun deleteAll()
}
