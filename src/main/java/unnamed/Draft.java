package unnamed;

/**
 * The profile the chat onboarding fills one answer at a time: name, gender, birth date and place of
 * birth. Unanswered parts are null (the name and place start empty).
 */
public final class Draft {
    public static final Draft EMPTY = new Draft("", null, null, "");

    public final String username;
    public final Gender gender;
    public final BirthDate birthDate;
    public final String place;

    public Draft(String username, Gender gender, BirthDate birthDate, String place) {
        this.username = username;
        this.gender = gender;
        this.birthDate = birthDate;
        this.place = place;
    }

    /**
     * A copy with some parts replaced. Each bit of keep (1 username, 2 gender, 4 birthDate, 8 place)
     * keeps that part of draft and ignores the argument given for it.
     */
    public static Draft copy(Draft draft, String username, Gender gender, BirthDate birthDate, String place, int keep) {
        return new Draft(
                (keep & 1) != 0 ? draft.username : username,
                (keep & 2) != 0 ? draft.gender : gender,
                (keep & 4) != 0 ? draft.birthDate : birthDate,
                (keep & 8) != 0 ? draft.place : place);
    }

    @Override
    public String toString() {
        return "Draft(username=" + username + ", gender=" + gender + ", birthDate=" + birthDate + ", place=" + place + ")";
    }
}
