/*
 * One month of a calendar view, with its DateItem cells and the selected, first and last days held
 * as text.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CalendarMonthItem implements Serializable {

    public String yearMonth;
    public String selectedDay;
    public String dayFirst;
    public String dayEnd;

    public ArrayList<DateItem> dateItems;
}
