/*
 * Holds one moon day's texts: an id, a combined text in all, and separate love, home, health and
 * business texts. The combined text is read as blocks split on LINES_SEPARATOR: getSymbols returns
 * block 0, getStones returns block 1, and getDescription joins every block from index 2 onward.
 */
package com.tellenex.numerology2.model;

public class Moonday {

    public int id;
    public String all;
    public String business;
    public String health;
    public String home;
    public String love;

    public static final String LINES_SEPARATOR = "\n\n";

    /**
     * The parameter order (all, love, home, health, business) differs from the field declaration
     * order, so callers must pass the texts in this order.
     */
    public Moonday(int id, String all, String love, String home, String health,
                   String business) {
        this.id = id;
        this.all = all;
        this.love = love;
        this.home = home;
        this.health = health;
        this.business = business;
    }

    public String getAll() {
        return all;
    }

    public String getBusiness() {
        return business;
    }

    /**
     * Drops the first two blocks and rejoins the rest with the separator; trim removes the
     * trailing one. Example: all = "A\n\nB\n\nC\n\nD" gives "C\n\nD". If all has two or fewer
     * blocks, the result is "".
     */
    public String getDescription(){
        String lines[] = all.split(LINES_SEPARATOR);
        if ((lines == null) || (lines.length == 0)) return "Ошибка подключения к базе данных";
        StringBuilder sb = new StringBuilder();
        for (int i = 2; i < lines.length; i++) {
            sb.append(lines[i]);
            sb.append(LINES_SEPARATOR);
        }
        return sb.toString().trim();
    }

    public String getHealth() {
        return health;
    }

    public String getHome() {
        return home;
    }

    public int getId() {
        return id;
    }

    public String getLove() {
        return love;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when all contains no separator, because split then
     * returns a single element.
     */
    public String getStones(){
        return all.split(LINES_SEPARATOR)[1];
    }

    public String getSymbols(){
        return all.split(LINES_SEPARATOR)[0];
    }

    public void setId(int id) {
        this.id = id;
    }
}
