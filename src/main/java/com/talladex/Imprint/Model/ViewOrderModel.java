package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ViewOrderModel implements Serializable {
    @SerializedName("productNameList")
    @Expose
    private String productNameList;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerOrderId")
    @Expose
    private String customerOrderId;
    @SerializedName("orderTime")
    @Expose
    private String orderTime;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("product")
    @Expose
    private List<Product> product;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("purchaseStatus")
    @Expose
    private String purchaseStatus;
    @SerializedName("shippingAddressLine1")
    @Expose
    private String shippingAddressLine1;
    @SerializedName("shippingAddressPhone")
    @Expose
    private String shippingAddressPhone;

    public void setProductNameList(String productNameList) {
        this.productNameList = productNameList;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerOrderId() {
        return customerOrderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Double getPrice() {
        return price;
    }

    public List<Product> getProduct() {
        return product;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameList() {
        return productNameList;
    }

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getShippingAddressLine1() {
        return shippingAddressLine1;
    }

    public String getShippingAddressPhone() {
        return shippingAddressPhone;
    }
}
