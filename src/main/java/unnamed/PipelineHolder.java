package unnamed;

import com.tellenex.database.di.DatabaseInjector;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names PipelineHolder(module, kind).
 * Identified: 29 the session inserter (the user's birth data into the app database). Open: 8, 14, 23, 24.
 */
public final class PipelineHolder implements Provider<Object>, YearSource {
    public final Object module;
    public final byte kind;

    public PipelineHolder(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 29:
                return new SessionInserter(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase());
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }

    /** Kind 17: the date picker's day wheel owner; rows past the picker's current maximum are not selectable. */
    @Override
    public boolean validateYear(WheelPicker picker, int position, String item) {
        DateLimits view = (DateLimits) module;
        return position + 1 <= view.getMaxDay();
    }

    @Override
    public int getYear(WheelPicker picker) {
        DateLimits view = (DateLimits) module;
        return view.getMaxDay() - 1;
    }
}
