/*
 * Applies one DAO write for a fixed ProductRecord on the connection it is invoked with: kind 0
 * inserts the record, any other kind deletes it, and both return UnitValue.INSTANCE.
 */
package unnamed;

public final class SwitchingFunction implements ValueFunction {

    public final ProductDao owner;
    public final byte kind;

    public final ProductRecord handler;

    public SwitchingFunction(ProductDao dao, ProductRecord record, byte value) {
        kind = value;
        owner = dao;
        handler = record;
    }

    @Override
    public final Object invoke(Object o) {
        byte currentKind = kind;
        UnitValue result = UnitValue.INSTANCE;
        ProductRecord record = handler;
        ProductDao dao = owner;
        DatabaseConnection connection = (DatabaseConnection) o;
        switch (currentKind) {
            case 0: {
                // getClass() rejects a null connection with NullPointerException before the
                // adapter runs.
                connection.getClass();

                dao.insertAdapter.insert(connection, record);
                return result;
            }
            default: {
                connection.getClass();

                dao.deleteAdapter.delete(connection, record);
                return result;
            }
        }
    }
}
