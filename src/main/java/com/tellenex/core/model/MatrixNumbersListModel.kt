/*
 * Immutable list row with id, title and value; bottomLine defaults to true.
 */
package com.tellenex.core.model

data class MatrixNumbersListModel(
    val id: Long,
    val title: String,
    val value: String,
    val bottomLine: Boolean = true
)
