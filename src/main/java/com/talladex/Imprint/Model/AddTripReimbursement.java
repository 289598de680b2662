/*
 * Holds a server reply to a trip reimbursement request as read by Gson; it has only getters, so
 * its fields are set only through Gson's reflection.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.SerializedName;

public class AddTripReimbursement {

    @SerializedName("sucess")
    private boolean sucess;

    /**
     * Declared as Object, so Gson fills these with its generic types (maps, lists, strings,
     * numbers), and callers must inspect or cast them.
     */
    @SerializedName("reimbursements")
    private Object reimbursements;

    @SerializedName("reimbursementManagerChats")
    private Object reimbursementManagerChats;

    @SerializedName("message")
    private Object message;


    @SerializedName("reimbursementSummary")
    private Object reimbursementSummary;

    @SerializedName("status")
    private String status;

    public boolean isSucess() {
        return sucess;
    }

    public Object getReimbursements() {
        return reimbursements;
    }

    public Object getReimbursementManagerChats() {
        return reimbursementManagerChats;
    }

    public Object getMessage() {
        return message;
    }

    public Object getReimbursementSummary() {
        return reimbursementSummary;
    }

    public String getStatus() {
        return status;
    }
}
