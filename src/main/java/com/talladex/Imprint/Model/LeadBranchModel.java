/*
 * Holds a response envelope made of a status flag, a message and many sections. Apart from status
 * (Boolean), message (String) and branchDetails (List<BranchDetailsForLead>), every section is an
 * Object that Gson fills with generic maps, lists, strings, numbers or booleans. Each data field
 * has a getter, a setter and a with... method that makes the same assignment and returns this, so
 * calls chain, as in new LeadBranchModel().withStatus(true).withMessage("ok"). The class is
 * Serializable, so Java serialization throws NotSerializableException if any object reachable from
 * a field is not serializable.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeadBranchModel implements Serializable {

        /**
         * Fixes the stream version, so instances written with Java serialization still read back
         * after a recompile as long as the fields stay compatible.
         */
        private final static long serialVersionUID = -7740426672119498835L;
        /**
         * Boolean wrapper: a missing "status" key leaves null, and unboxing it in a condition
         * throws NullPointerException.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Gson maps a JSON object here to a LinkedTreeMap and a JSON array to an ArrayList, so
         * reading this section means casting and walking those generic structures. A number inside
         * them comes back as a Double.
         */
        @SerializedName("productList")
        @Expose
        private Object productList;
        @SerializedName("empDetails")
        @Expose
        private Object empDetails;
        @SerializedName("companyForLead")
        @Expose
        private Object companyForLead;
        @SerializedName("paymentMode")
        @Expose
        private Object paymentMode;
        @SerializedName("bankDetails")
        @Expose
        private Object bankDetails;
        /**
         * Starts as an empty ArrayList, so getBranchDetails() returns an empty list rather than
         * null when the JSON lacks the key. An explicit JSON null, or null passed to the setter or
         * to withBranchDetails, replaces it with null.
         */
        @SerializedName("branchDetails")
        @Expose
        private List<BranchDetailsForLead> branchDetails = new ArrayList<BranchDetailsForLead>();
        @SerializedName("leadDash")
        @Expose
        private Object leadDash;
        @SerializedName("pocdata")
        @Expose
        private Object pocdata;
        @SerializedName("stdData")
        @Expose
        private Object stdData;
        @SerializedName("leadDashSummary")
        @Expose
        private Object leadDashSummary;
        @SerializedName("sourceDetail")
        @Expose
        private Object sourceDetail;
        @SerializedName("priorityLevel")
        @Expose
        private Object priorityLevel;
        @SerializedName("natureOfLead")
        @Expose
        private Object natureOfLead;
        @SerializedName("leadStatus")
        @Expose
        private Object leadStatus;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        /**
         * Same assignment as setStatus, but it returns this same instance rather than a copy, so
         * every link in a chain changes one object.
         */
        public LeadBranchModel withStatus(Boolean status) {
            this.status = status;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public LeadBranchModel withMessage(String message) {
            this.message = message;
            return this;
        }

        public Object getProductList() {
            return productList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public LeadBranchModel withProductList(Object productList) {
            this.productList = productList;
            return this;
        }

        public Object getEmpDetails() {
            return empDetails;
        }

        public void setEmpDetails(Object empDetails) {
            this.empDetails = empDetails;
        }

        public LeadBranchModel withEmpDetails(Object empDetails) {
            this.empDetails = empDetails;
            return this;
        }

        public Object getCompanyForLead() {
            return companyForLead;
        }

        public void setCompanyForLead(Object companyForLead) {
            this.companyForLead = companyForLead;
        }

        public LeadBranchModel withCompanyForLead(Object companyForLead) {
            this.companyForLead = companyForLead;
            return this;
        }

        public Object getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(Object paymentMode) {
            this.paymentMode = paymentMode;
        }

        public LeadBranchModel withPaymentMode(Object paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public Object getBankDetails() {
            return bankDetails;
        }

        public void setBankDetails(Object bankDetails) {
            this.bankDetails = bankDetails;
        }

        public LeadBranchModel withBankDetails(Object bankDetails) {
            this.bankDetails = bankDetails;
            return this;
        }

        /**
         * Returns the live list rather than a copy, so a caller that adds or removes elements
         * changes this model's contents.
         */
        public List<BranchDetailsForLead> getBranchDetails() {
            return branchDetails;
        }

        public void setBranchDetails(List<BranchDetailsForLead> branchDetails) {
            this.branchDetails = branchDetails;
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show up through
         * getBranchDetails, and changes made through the getter show up in the caller's list.
         */
        public LeadBranchModel withBranchDetails(List<BranchDetailsForLead> branchDetails) {
            this.branchDetails = branchDetails;
            return this;
        }

        public Object getLeadDash() {
            return leadDash;
        }

        public void setLeadDash(Object leadDash) {
            this.leadDash = leadDash;
        }

        public LeadBranchModel withLeadDash(Object leadDash) {
            this.leadDash = leadDash;
            return this;
        }

        public Object getPocdata() {
            return pocdata;
        }

        public void setPocdata(Object pocdata) {
            this.pocdata = pocdata;
        }

        public LeadBranchModel withPocdata(Object pocdata) {
            this.pocdata = pocdata;
            return this;
        }

        public Object getStdData() {
            return stdData;
        }

        public void setStdData(Object stdData) {
            this.stdData = stdData;
        }

        public LeadBranchModel withStdData(Object stdData) {
            this.stdData = stdData;
            return this;
        }

        public Object getLeadDashSummary() {
            return leadDashSummary;
        }

        public void setLeadDashSummary(Object leadDashSummary) {
            this.leadDashSummary = leadDashSummary;
        }

        public LeadBranchModel withLeadDashSummary(Object leadDashSummary) {
            this.leadDashSummary = leadDashSummary;
            return this;
        }

        public Object getSourceDetail() {
            return sourceDetail;
        }

        public void setSourceDetail(Object sourceDetail) {
            this.sourceDetail = sourceDetail;
        }

        public LeadBranchModel withSourceDetail(Object sourceDetail) {
            this.sourceDetail = sourceDetail;
            return this;
        }

        public Object getPriorityLevel() {
            return priorityLevel;
        }

        public void setPriorityLevel(Object priorityLevel) {
            this.priorityLevel = priorityLevel;
        }

        public LeadBranchModel withPriorityLevel(Object priorityLevel) {
            this.priorityLevel = priorityLevel;
            return this;
        }

        public Object getNatureOfLead() {
            return natureOfLead;
        }

        public void setNatureOfLead(Object natureOfLead) {
            this.natureOfLead = natureOfLead;
        }

        public LeadBranchModel withNatureOfLead(Object natureOfLead) {
            this.natureOfLead = natureOfLead;
            return this;
        }

        public Object getLeadStatus() {
            return leadStatus;
        }

        public void setLeadStatus(Object leadStatus) {
            this.leadStatus = leadStatus;
        }

        public LeadBranchModel withLeadStatus(Object leadStatus) {
            this.leadStatus = leadStatus;
            return this;
        }


}
