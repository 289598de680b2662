package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceModel {
    @SerializedName("devices")
    @Expose
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }

    public static class Device implements Serializable {
        @SerializedName("customerInfo")
        @Expose
        private CustomerInfo customerInfo;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("deviceId")
        @Expose
        private int deviceId;
        @SerializedName("deviceModel")
        @Expose
        private String deviceModel;
        @SerializedName("deviceStatus")
        @Expose
        private DeviceStatus deviceStatus;
        @SerializedName("deviceType")
        @Expose
        private DeviceType deviceType;
        @SerializedName("latestComment")
        @Expose
        private String latestComment;
        @SerializedName("lost")
        @Expose
        private boolean lost;
        @SerializedName("phoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("purchaseDate")
        @Expose
        private String purchaseDate;
        @SerializedName("serial")
        @Expose
        private String serial;
        @SerializedName("simNumber")
        @Expose
        private String simNumber;
        @SerializedName("specialComment")
        @Expose
        private String specialComment;
        @SerializedName("status")
        @Expose
        private Integer status;

        public CustomerInfo getCustomerInfo() {
            return customerInfo;
        }

        public String getDescription() {
            return description;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public DeviceStatus getDeviceStatus() {
            return deviceStatus;
        }

        public DeviceType getDeviceType() {
            return deviceType;
        }

        public String getLatestComment() {
            return latestComment;
        }

        public boolean getLost() {
            return lost;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getSerial() {
            return serial;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public String getSpecialComment() {
            return specialComment;
        }

        public Integer getStatus() {
            return status;
        }

        public static class CustomerInfo implements Serializable {
            @SerializedName("address")
            @Expose
            private String address;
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

            public String getAddress() {
                return address;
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
        }
    }

    /** The device's type object; callers show its description. */
    public static class DeviceType implements Serializable {
        @SerializedName("decription")
        @Expose
        private String decription;

        public String getDecription() {
            return decription;
        }
    }

    /** The device's status object; callers show its status text. */
    public static class DeviceStatus implements Serializable {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
