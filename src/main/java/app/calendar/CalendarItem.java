/*
 * Mutable holder for one calendar entry: year, month and date numbers, an int type, a text
 * description and an int parentPos. Fields are public and the setters do no range checks, so any
 * int is accepted.
 */
package app.calendar;

public final class CalendarItem {
    public int parentPos;
    public int year;
    public int month;
    public int date;
    /**
     * No constants for type are defined here, so the code that fills the item decides what each
     * value means.
     */
    public int type;
    public String desc;

    public int getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getMonth() {
        return month;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
