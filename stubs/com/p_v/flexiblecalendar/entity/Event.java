// Stand-in for p-v:flexiblecalendar (entity.Event), not served here.
package com.p_v.flexiblecalendar.entity;

/**
 * Something on a calendar day, drawn as a dot of its colour (a colour resource id).
 */
public interface Event {
    int getColor();
}
