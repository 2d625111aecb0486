package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The billing module's product registry: the product names the purchase flows require, one for the app. */
val BillingComponent.productRegistry: Provider<NameTable>
    get() = ProductRegistry.provider

private object ProductRegistry {
    val provider: Provider<NameTable> = DoubleCheck.provider(Provider { NameTable() })
}
