package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetails {
    public static class OrderLineDTOList implements Serializable {
        @SerializedName("purchaseSubtotal")
        @Expose
        private double purchaseSubtotal;
        @SerializedName("unitCost")
        @Expose
        private String unitCost;
        @SerializedName("unitPrice")
        @Expose
        private Double unitPrice;
        @SerializedName("productId")
        @Expose
        private Integer productId;
        @SerializedName("quantity")
        @Expose
        private Integer quantity;

        public OrderLineDTOList(Integer productId, Integer quantity, Double unitPrice, String unitCost, double purchaseSubtotal) {
            this.productId = productId;
            this.quantity = quantity;
            this.unitPrice = unitPrice;
            this.unitCost = unitCost;
            this.purchaseSubtotal = purchaseSubtotal;
        }

        public double getPurchaseSubtotal() {
            return purchaseSubtotal;
        }

        public String getUnitCost() {
            return unitCost;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }
    }

    public static class ShippingAddressDTO implements Serializable {
        @SerializedName("addressLine1")
        @Expose
        private String addressLine1;
        @SerializedName("addressLine2")
        @Expose
        private String addressLine2;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("province")
        @Expose
        private String province;

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getPhone() {
            return phone;
        }
    }
}
