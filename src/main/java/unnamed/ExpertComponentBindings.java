package unnamed;

import dagger.internal.Provider;

/**
 * The expert component as NumerologyApp builds it: ten bindings (the first is the profiles' birth
 * data, the ninth the onboarding chat's view model built from five of the others). Their mapping
 * onto ExpertComponent's members is not known. The fields are untyped
 * because NumerologyApp casts them where it reads them.
 */
public final class ExpertComponentBindings {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;

    public ExpertComponentBindings(byte kind) {
        this.kind = kind;
    }
}
