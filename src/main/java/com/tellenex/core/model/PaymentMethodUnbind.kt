/*
 * Stateless singleton marker whose string form is always the fixed text PaymentMethodUnbind.
 */
package com.tellenex.core.model

data object PaymentMethodUnbind {
    override fun toString(): String {
        return "PaymentMethodUnbind"
    }
}
