/*
 * Two-valued status whose text depends only on state: 0 prints IN_PROGRESS, and every other byte
 * prints SUCCESS.
 */
package unnamed;

public final class TaskStatus extends ComponentHolder {
    public final byte state;

    public TaskStatus(byte state) {
        super();
        this.state = state;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
        }
        return "SUCCESS";
    }
}
