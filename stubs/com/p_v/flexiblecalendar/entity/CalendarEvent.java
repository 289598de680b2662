// Stand-in for p-v:flexiblecalendar (entity.CalendarEvent), not served here.
package com.p_v.flexiblecalendar.entity;

/**
 * An event known only by its colour resource; two events of the same colour are equal.
 */
public class CalendarEvent implements Event {

    private final int color;

    public CalendarEvent(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarEvent && ((CalendarEvent) o).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
