/*
 * Runs the base reader's render first, then copies the settings into a fresh options builder and
 * adds the built options to the session.
 */
package unnamed;

public final class CalendarItemRenderer extends BaseOptionReader {
    public static final CalendarItemRenderer INSTANCE = new CalendarItemRenderer();

    @Override
    public final void render(UseCaseSettings settings, SessionSetup session) {
        super.render(settings, session);
        OptionsBuilder builder = new OptionsBuilder((byte) 0);
        ConfigApplier.copyOptions(builder, settings);
        session.addOptions(builder.build());
    }
}
