package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryCustomerModel {
    @SerializedName("customers")
    @Expose
    private List<Customer> customers;

    public List<Customer> getCustomers() {
        return customers;
    }

    public static class Customer {
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("contactNo")
        @Expose
        private String contactNo;
        @SerializedName("customerId")
        @Expose
        private String customerId;
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("pinCode")
        @Expose
        private String pinCode;
        @SerializedName("type")
        @Expose
        private String type;

        public String getAddress() {
            return address;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getEmail() {
            return email;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getType() {
            return type;
        }
    }
}
