package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {
    @SerializedName("cartQuantity")
    @Expose
    private Integer cartQuantity = 0;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("lineId")
    @Expose
    private String lineId;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productStatus")
    @Expose
    private String productStatus;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("returnQuantity")
    @Expose
    private int returnQuantity;
    @SerializedName("totalCost")
    @Expose
    private Double totalCost;

    public void setCartQuantity(Integer cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public Integer getCartQuantity() {
        return cartQuantity;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLineId() {
        return lineId;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    /**
     * The order line for what is in the cart: the cart quantity at the product's price, so the cost
     * and the subtotal are both price times quantity.
     */
    public OrderDetails.OrderLineDTOList getAddedCartData() {
        double unitPrice = price == null ? 0 : price;
        double cost = unitPrice * cartQuantity;
        return new OrderDetails.OrderLineDTOList(productId, cartQuantity, unitPrice, String.valueOf(cost), cost);
    }
}
