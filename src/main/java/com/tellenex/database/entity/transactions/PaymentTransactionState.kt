/*
 * Integer codes from 1 to 6 naming payment transaction states; SOURCE retention means the
 * annotation itself is dropped at compile time.
 */
package com.tellenex.database.entity.transactions

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentTransactionState {
    companion object {
        const val STATE_WAIT_PAYMENT = 1
        const val STATE_PAYED_LOCAL = 2
        const val STATE_PAYED_SERVER = 3
        const val STATE_PERFORMING = 4
        const val STATE_COMPLETED = 5
        const val STATE_UNPAID = 6
    }
}
