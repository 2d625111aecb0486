/*
 * Pairs a location filter with cache arguments; the no-argument constructor fills both with
 * freshly built default instances.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

internal data class LocationConfig(
    val locationFilter: LocationFilter,
    val cacheArguments: CacheArguments
) {

    constructor() : this(locationFilter = LocationFilter(), cacheArguments = CacheArguments())
}
