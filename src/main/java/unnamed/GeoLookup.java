/*
 * Finds one stored geo row by exact longitude, latitude and language. invoke takes a database
 * handle, prepares a parameterized SELECT on geos, binds the three values, finds column positions
 * by name and turns the first matching row into a GeoEntity, or returns null when none matches.
 * The statement is closed in a finally block even if reading fails.
 */
package unnamed;

public final class GeoLookup implements sy2 {
    public GeoLookup(float longitude, float latitude, String language) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.language = language;
    }

    public final float longitude;
    public final float latitude;
    public final String language;

    @Override
    public final Object invoke(Object obj) {
        try {
            oz6 database = (oz6) obj;
            vz6 statement = database.n0("SELECT * FROM geos WHERE longitude = ? AND latitude = ? AND language = ?");
            GeoEntity geo;
            try {
                // Placeholder indices start at 1 and follow the order of the question marks; the
                // floats are widened to double for binding.
                statement.a(1, (double) this.longitude);
                statement.a(2, (double) this.latitude);
                statement.B(3, this.language);
                // Looking columns up by name keeps the mapping right whatever column order SELECT
                // * returns.
                int idIndex = vf6.m(statement, "id");
                int languageIndex = vf6.m(statement, "language");
                int longitudeIndex = vf6.m(statement, "longitude");
                int latitudeIndex = vf6.m(statement, "latitude");
                int addressIndex = vf6.m(statement, "address");
                // Only the first matching row is read; any further matches are ignored.
                if (statement.l0()) {
                    long id = statement.getLong(idIndex);
                    String rowLanguage = statement.T(languageIndex);
                    float rowLongitude = (float) statement.getDouble(longitudeIndex);
                    float rowLatitude = (float) statement.getDouble(latitudeIndex);
                    String address = statement.T(addressIndex);
                    geo = new GeoEntity(id, rowLanguage, rowLongitude, rowLatitude, address);
                } else {
                    geo = null;
                }
            } finally {
                statement.close();
            }
            return geo;
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchanged without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
