/*
 * Holds the fields of one scanned document: an int id plus an image path, location, time, response
 * text and extracted contact details, all as strings. It has no JSON annotations, so Gson maps
 * keys that match the Java field names exactly. Every accessor returns or stores its value
 * unchanged.
 */
package com.talladex.Imprint.Model;

public class Scanned {

    /**
     * The fields have package access, so code in this package can read or write them directly and
     * bypass the setters; scan_doc_id is 0 until set.
     */
    int scan_doc_id;

    /**
     * All string fields start as null; nothing here checks or parses scan_latlang or
     * scan_datetime, so their format is whatever the setter receives.
     */
    String scan_image_path,scan_latlang,scan_address,scan_datetime,scan_response;

    /**
     * scan_address and scan_address_image are separate fields, and each setter touches only its
     * own field, so setting one leaves the other unchanged.
     */
    String scan_name,scan_email,scan_mobile,scan_website,scan_company,scan_address_image,scan_fax;

    public String getScan_name() {
        return scan_name;
    }

    public void setScan_name(String scan_name) {
        this.scan_name = scan_name;
    }

    public String getScan_email() {
        return scan_email;
    }

    public void setScan_email(String scan_email) {
        this.scan_email = scan_email;
    }

    public String getScan_mobile() {
        return scan_mobile;
    }

    public void setScan_mobile(String scan_mobile) {
        this.scan_mobile = scan_mobile;
    }

    public String getScan_website() {
        return scan_website;
    }

    public void setScan_website(String scan_website) {
        this.scan_website = scan_website;
    }

    public String getScan_company() {
        return scan_company;
    }

    public void setScan_company(String scan_company) {
        this.scan_company = scan_company;
    }

    public String getScan_address_image() {
        return scan_address_image;
    }

    public void setScan_address_image(String scan_address_image) {
        this.scan_address_image = scan_address_image;
    }

    public String getScan_fax() {
        return scan_fax;
    }

    public void setScan_fax(String scan_fax) {
        this.scan_fax = scan_fax;
    }

    public String getScan_image_path() {
        return scan_image_path;
    }

    public void setScan_image_path(String scan_image_path) {
        this.scan_image_path = scan_image_path;
    }

    public int getScan_doc_id() {
        return scan_doc_id;
    }

    public void setScan_doc_id(int scan_doc_id) {
        this.scan_doc_id = scan_doc_id;
    }

    public String getScan_latlang() {
        return scan_latlang;
    }

    public void setScan_latlang(String scan_latlang) {
        this.scan_latlang = scan_latlang;
    }

    public String getScan_address() {
        return scan_address;
    }

    public void setScan_address(String scan_address) {
        this.scan_address = scan_address;
    }

    public String getScan_datetime() {
        return scan_datetime;
    }

    public void setScan_datetime(String scan_datetime) {
        this.scan_datetime = scan_datetime;
    }

    public String getScan_response() {
        return scan_response;
    }

    public void setScan_response(String scan_response) {
        this.scan_response = scan_response;
    }

}
