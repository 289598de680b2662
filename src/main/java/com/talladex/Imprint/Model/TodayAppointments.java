/*
 * Holds one appointment entry: a NearEzetapModel.NearAppointmentsArray, a TempAppointmentData, a
 * string flag and a Long index. The class also acts as a Comparator that orders entries by that
 * index, ascending. An instance made with the no-arg constructor can be passed to a sort call
 * purely as the comparator.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;

import java.util.Comparator;

public class TodayAppointments implements Comparator<TodayAppointments> {

    String isEzetapAppointment;
    NearEzetapModel.NearAppointmentsArray nearAppointmentsArray;
    TempAppointmentData tempAppointmentData;
    Long index;


    public TodayAppointments() {
    }

    public TempAppointmentData getTempAppointmentData() {
        return tempAppointmentData;
    }

    public void setTempAppointmentData(TempAppointmentData tempAppointmentData) {
        this.tempAppointmentData = tempAppointmentData;
    }

    /**
     * Returns true when the flag fails Commonutils.isValidString or equals "false" in any letter
     * case. For example, "FALSE" gives true, while "true" or any other valid text gives false.
     */
    public boolean isOldAppointment() {
        if (!Commonutils.isValidString(isEzetapAppointment) || isEzetapAppointment.equalsIgnoreCase("false")) {
            return true;
        }
        return false;
    }

    public void setIsEzetapAppointment(String isEzetapAppointment) {
        this.isEzetapAppointment = isEzetapAppointment;
    }

    public String getIsEzetapAppointment() {
        return isEzetapAppointment;
    }

    public NearEzetapModel.NearAppointmentsArray getNearAppointmentsArray() {
        return nearAppointmentsArray;
    }

    public void setNearAppointmentsArray(NearEzetapModel.NearAppointmentsArray nearAppointmentsArray) {
        this.nearAppointmentsArray = nearAppointmentsArray;
    }

    public TodayAppointments(String isEzetapAppointment, NearEzetapModel.NearAppointmentsArray nearAppointmentsArray, TempAppointmentData tempAppointmentData, long index) {
        this.isEzetapAppointment = isEzetapAppointment;
        this.nearAppointmentsArray = nearAppointmentsArray;
        this.tempAppointmentData = tempAppointmentData;
        this.index = index;

    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }


    @Override
    public int compare(TodayAppointments t1, TodayAppointments t2) {

        // Unboxes both Long indices. An entry built with the no-arg constructor and never given
        // setIndex throws NullPointerException here.
        return Long.compare(t1.getIndex(), t2.getIndex());
    }

}
