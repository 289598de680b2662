package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointmentCustdetails implements Serializable {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("custoBranchId")
    @Expose
    private String custoBranchId;
    @SerializedName("custoBranchName")
    @Expose
    private String custoBranchName;
    @SerializedName("custoCompanyId")
    @Expose
    private String custoCompanyId;
    @SerializedName("custoCompanyName")
    @Expose
    private String custoCompanyName;
    @SerializedName("customerCompanyType")
    @Expose
    private String customerCompanyType;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("desination")
    @Expose
    private String desination;
    @SerializedName("directCustomer")
    @Expose
    private boolean directCustomer;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("telPhone")
    @Expose
    private String telPhone;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeId")
    @Expose
    private String typeId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustoBranchId(String custoBranchId) {
        this.custoBranchId = custoBranchId;
    }

    public void setCustoBranchName(String custoBranchName) {
        this.custoBranchName = custoBranchName;
    }

    public void setCustoCompanyId(String custoCompanyId) {
        this.custoCompanyId = custoCompanyId;
    }

    public void setCustoCompanyName(String custoCompanyName) {
        this.custoCompanyName = custoCompanyName;
    }

    public void setCustomerCompanyType(String customerCompanyType) {
        this.customerCompanyType = customerCompanyType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDesination(String desination) {
        this.desination = desination;
    }

    public void setDirectCustomer(boolean directCustomer) {
        this.directCustomer = directCustomer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getCity() {
        return city;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustoBranchId() {
        return custoBranchId;
    }

    public String getCustoBranchName() {
        return custoBranchName;
    }

    public String getCustoCompanyId() {
        return custoCompanyId;
    }

    public String getCustoCompanyName() {
        return custoCompanyName;
    }

    public String getCustomerCompanyType() {
        return customerCompanyType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDesination() {
        return desination;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPin() {
        return pin;
    }

    public String getState() {
        return state;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getType() {
        return type;
    }

    public boolean isDirectCustomer() {
        return directCustomer;
    }
}
