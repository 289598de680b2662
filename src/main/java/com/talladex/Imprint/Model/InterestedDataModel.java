/*
 * Holds four description strings for revenue, closure, team and specification. They are set
 * together by the constructor and changed one at a time through the setters. Without JSON
 * annotations, the field names are the only names any serializer would see.
 */
package com.talladex.Imprint.Model;

public class InterestedDataModel {

    String revenue_desc ;
    String closure_desc ;
    String team_desc ;
    String specification_desc;

    /**
     * All four parameters are Strings, so passing them out of order compiles but stores each text
     * in the wrong field.
     */
    public InterestedDataModel(String revenue_desc , String closure_desc , String team_desc , String specification_desc)
    {
        this.revenue_desc = revenue_desc ;
        this.closure_desc = closure_desc ;
        this.team_desc = team_desc ;
        this.specification_desc= specification_desc ;
    }

    public String getRevenue_desc() {
        return revenue_desc;
    }

    public void setRevenue_desc(String revenue_desc) {
        this.revenue_desc = revenue_desc;
    }

    public String getClosure_desc() {
        return closure_desc;
    }

    public void setClosure_desc(String closure_desc) {
        this.closure_desc = closure_desc;
    }

    public String getTeam_desc() {
        return team_desc;
    }

    public void setTeam_desc(String team_desc) {
        this.team_desc = team_desc;
    }

    public String getSpecification_desc() {
        return specification_desc;
    }

    public void setSpecification_desc(String specification_desc) {
        this.specification_desc = specification_desc;
    }
}
