package com.tellenex.numerology2.widgets.components

import unnamed.Logs

/**
 * Логи для Home
 */
fun contentLog(mes: () -> Any) = Logs.debug(mes)

/**
 * Логи для Home
 */
fun debugLog(mes: () -> Any) = Logs.debug { "${System.currentTimeMillis()} > ${mes()}" }

/**
 * Логи для Home
 */
fun previewLog(mes: () -> Any) = Logs.debug(mes)

/**
 * Логи для Home
 */
fun traceLog(mes: () -> Any) = Logs.trace(mes)

/**
 * Логи для Home
 */
fun workerLog(workTag: String, mes: () -> Any) = Logs.debug { "${workTag}: ${mes()}" }
