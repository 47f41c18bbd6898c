/*
 * Mutable group of CalendarItem entries with a title and year; the list is stored and returned by
 * reference and stays null until setList is called.
 */
package app.calendar;

import java.util.List;

public final class ItemGroup {
    public String title;
    public List<CalendarItem> list;
    public int year;

    public List<CalendarItem> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public void setList(List<CalendarItem> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
