/*
 * Models a JSON response with a code, a message, an untyped data value, a success flag and a list
 * of InventorySummary rows, all bound by Gson annotations. getAllInventorySize adds up the total
 * of each row and treats a missing total as zero. Fixed serialVersionUID values keep
 * Java-serialized instances readable after recompiling, as long as the fields stay compatible.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class InventoryDashboard implements Serializable
{
    /**
     * Fixed by hand, so editing fields without changing this value leaves old serialized data
     * accepted as compatible.
     */
    private static final long serialVersionUID = -8443826271128899534L;

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("inventorySummary")
    @Expose
    private List<InventorySummary> inventorySummary = null;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<InventorySummary> getInventorySummary() {
        return inventorySummary;
    }

    public void setInventorySummary(List<InventorySummary> inventorySummary) {
        this.inventorySummary = inventorySummary;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Returns 0 when the list fails Commonutils.isValidObject; otherwise it adds up each row's
     * total in a long. Example: rows with totals 5, null and 3 give 8.
     */
    public long getAllInventorySize()
    {
        if(Commonutils.isValidObject(getInventorySummary()))
        {
            // on failure, the total counted so far is returned
            long size=0;
            try
            {
                Iterator<InventorySummary> iterator = getInventorySummary().iterator();
                while(iterator.hasNext())
                {
                    InventorySummary is = iterator.next();
                    // A null total adds 0 instead of failing on auto-unboxing.
                    size+=is.getTotal()==null?0:is.getTotal();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return size;
        }

        return 0;
    }
    /**
     * One row of counts: a condition name, device and SIM counts, and a total. The total is read
     * as sent and is not recomputed from deviceCount plus simCount.
     */
    public static class InventorySummary implements Serializable
    {

        private static final long serialVersionUID = -7584498749478615651L;

        @SerializedName("deviceConditionName")
        @Expose
        private String deviceConditionName;
        /**
         * Boxed Long, so a missing key leaves null rather than 0.
         */
        @SerializedName("deviceCount")
        @Expose
        private Long deviceCount;
        @SerializedName("simCount")
        @Expose
        private Long simCount;
        @SerializedName("total")
        @Expose
        private Long total;

        public String getDeviceConditionName() {
            return deviceConditionName;
        }

        public void setDeviceConditionName(String deviceConditionName) {
            this.deviceConditionName = deviceConditionName;
        }

        public Long getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(Long deviceCount) {
            this.deviceCount = deviceCount;
        }

        public Long getSimCount() {
            return simCount;
        }

        public void setSimCount(Long simCount) {
            this.simCount = simCount;
        }

        public Long getTotal() {
            return total;
        }

        public void setTotal(Long total) {
            this.total = total;
        }

    }
}
