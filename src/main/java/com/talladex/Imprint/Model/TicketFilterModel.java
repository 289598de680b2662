package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketFilterModel {
    @SerializedName("filterTypeResponse")
    @Expose
    private List<FilterTypeResponse> filterTypeResponse;

    public List<FilterTypeResponse> getFilterTypeResponse() {
        return filterTypeResponse;
    }

    public static class FilterTypeResponse implements Serializable {
        @SerializedName("filterValueResponseList")
        @Expose
        private List<FilterValueResponse> filterValueResponseList;
        @SerializedName("filterType")
        @Expose
        private String filterType;
        @SerializedName("id")
        @Expose
        private Integer id;

        public void setFilterValueResponseList(List<FilterValueResponse> filterValueResponseList) {
            this.filterValueResponseList = filterValueResponseList;
        }

        public String getFilterType() {
            return filterType;
        }

        public List<FilterValueResponse> getFilterValueResponseList() {
            return filterValueResponseList;
        }

        public Integer getId() {
            return id;
        }

        public static class FilterValueResponse implements Serializable {
            @SerializedName("filterTypeId")
            @Expose
            private Integer filterTypeId;
            @SerializedName("checked")
            @Expose
            private boolean checked;
            @SerializedName("value")
            @Expose
            private String value;

            public void setFilterTypeId(Integer filterTypeId) {
                this.filterTypeId = filterTypeId;
            }

            public void setIsChecked(boolean checked) {
                this.checked = checked;
            }

            public String getValue() {
                return value;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
