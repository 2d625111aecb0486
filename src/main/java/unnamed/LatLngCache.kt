package unnamed

/** The geocoding repository's lazily made coordinates cache (nothing reads it yet). */
class LatLngCache(val repository: GeocodingRepository)
