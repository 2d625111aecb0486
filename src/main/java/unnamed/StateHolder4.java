package unnamed;

public final class StateHolder4 extends BaseRepositoryHolder {

    public ProfileDraft state;

    public StateHolder4() {
        super();
        this.state = new ProfileDraft();
    }
}
