/*
 * Holds the data of one ticket record as exchanged in JSON through Gson. Each field is bound to an
 * exact JSON key by @SerializedName and marked @Expose, except customer, so a Gson built to
 * exclude unexposed fields reads and writes every field but that one. The nested static classes
 * Tat, TicketLocation and TicketService hold the "tat" object, the "location" object and the
 * elements of the "services" array. Most accessors simply get or set a field. isSimNotMandatory
 * reads the stored flag text, and getCustomerAddress can append the pin code to the stored
 * address, so reading the address can change the object. The class and its nested classes
 * implement Serializable with fixed serialVersionUIDs, so instances can also pass through Java
 * serialization.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean with only the implicit no-argument constructor, which Gson can call so that field
 * initializers such as the empty services list run before JSON values are copied in. It overrides
 * neither equals nor hashCode, so two tickets built from the same JSON are distinct keys in a
 * HashMap or HashSet and match only by reference.
 */
public class Ticket implements Serializable {

    /**
     * Fixed stream version for Java serialization: keep it unchanged when adding compatible fields
     * so tickets serialized earlier still read back, and change it only when old streams must be
     * rejected.
     */
    private static final long serialVersionUID = 4920806928860556642L;
    /**
     * Boxed numeric and Boolean fields such as this one stay null when their key is absent from
     * the JSON or sent as null, so callers must check for null before unboxing into int, long,
     * double or boolean, or a NullPointerException follows.
     */
    @Expose
    @SerializedName("employeeId")
    private Integer employeeId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: with its default
     * handling a number arrives as a Double (12 reads back as 12.0), a string as a String, an
     * object as a map and an array as a list. Test the type before casting.
     */
    @Expose
    @SerializedName("branchId")
    private Object branchId;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("closerRemark")
    private String closerRemark;
    @Expose
    @SerializedName("referenceId")
    private Object referenceId;
    @Expose
    @SerializedName("ticketNumber")
    private String ticketNumber;
    @Expose
    @SerializedName("employeeCode")
    private Object employeeCode;
    @Expose
    @SerializedName("reportingType")
    private String reportingType;
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("ticketType")
    private String ticketType;
    @Expose
    @SerializedName("ticketTypeId")
    private Integer ticketTypeId;
    @Expose
    @SerializedName("subTypeId")
    private Integer subTypeId;
    @Expose
    @SerializedName("callType")
    private String callType;
    @Expose
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("pocName")
    private String pocName;
    @Expose
    @SerializedName("customerId")
    private Long customerId;
    /**
     * Object-typed like branchId, so its runtime class depends on the JSON token that arrived and
     * needs the same type test before use.
     */
    @Expose
    @SerializedName("poa")
    private Object poa;
    @SerializedName("customer")
    private String customer;
    @Expose
    @SerializedName("customerDisplayName")
    private String customerDisplayName;
    @Expose
    @SerializedName("customerAddress")
    private String customerAddress;
    @Expose
    @SerializedName("customerCity")
    private String customerCity;
    @Expose
    @SerializedName("customerLocation")
    private String customerLocation;
    @Expose
    @SerializedName("customerPinCode")
    private String customerPinCode;
    @Expose
    @SerializedName("customerState")
    private String customerState;
    @Expose
    @SerializedName("customerZone")
    private String customerZone;
    @Expose
    @SerializedName("customerBranch")
    private String customerBranch;
    @Expose
    @SerializedName("pocPhoneNumber")
    private String pocPhoneNumber;
    @Expose
    @SerializedName("merchantRefId_1")
    private String merchantRefId1;
    /**
     * As with merchantRefId1, the JSON key "customer_TID" lives only in the annotation, and Gson
     * matches it case-sensitively.
     */
    @Expose
    @SerializedName("customer_TID")
    private String customerTID;
    /**
     * Starts as an empty list, so a ticket whose JSON lacks "services" returns an empty list
     * rather than null; an explicit "services": null in the JSON, or setServices(null), still
     * leaves the field null.
     */
    @Expose
    @SerializedName("services")
    private List<TicketService> services = new ArrayList<>();
    /**
     * The unnumbered key holds an Object, while the numbered keys that follow hold Strings for 1
     * to 4 and Objects for 5 to 10, so only the first four can be used as text without a type
     * check.
     */
    @Expose
    @SerializedName("serviceEnrolled")
    private Object serviceEnrolled;
    @Expose
    @SerializedName("serviceEnrolled_1")
    private String serviceEnrolled1;
    @Expose
    @SerializedName("serviceEnrolled_2")
    private String serviceEnrolled2;
    @Expose
    @SerializedName("serviceEnrolled_3")
    private String serviceEnrolled3;
    @Expose
    @SerializedName("serviceEnrolled_4")
    private String serviceEnrolled4;
    @Expose
    @SerializedName("serviceEnrolled_5")
    private Object serviceEnrolled5;
    @Expose
    @SerializedName("serviceEnrolled_6")
    private Object serviceEnrolled6;
    @Expose
    @SerializedName("serviceEnrolled_7")
    private Object serviceEnrolled7;
    @Expose
    @SerializedName("serviceEnrolled_8")
    private Object serviceEnrolled8;
    @Expose
    @SerializedName("serviceEnrolled_9")
    private Object serviceEnrolled9;
    @Expose
    @SerializedName("serviceEnrolled_10")
    private Object serviceEnrolled10;
    @Expose
    @SerializedName("deviceId")
    private Long deviceId;
    @Expose
    @SerializedName("oldDeviceSerial")
    private String oldDeviceSerial;
    @Expose
    @SerializedName("newDeviceSerial")
    private String newDeviceSerial;
    @Expose
    @SerializedName("itemCode")
    private String itemCode;
    @Expose
    @SerializedName("itemDescription")
    private String itemDescription;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("statusId")
    private Integer statusId;
    /**
     * ticketDate, like the check-in, check-out, poa and revisit time fields, is kept as the
     * received text; this class does no parsing or format check on any of them.
     */
    @Expose
    @SerializedName("ticketDate")
    private String ticketDate;
    @Expose
    @SerializedName("sim_old")
    private String simOld;
    @Expose
    @SerializedName("sim_new")
    private String simNew;
    @Expose
    @SerializedName("sim_operator")
    private String simOperator;
    @Expose
    @SerializedName("acquirer")
    private String acquirer;
    /**
     * Bound to the nested "tat" object and built as a Tat below; null when the key is absent.
     */
    @Expose
    @SerializedName("tat")
    private Tat tat;
    /**
     * Bound to the nested "location" object, which has its own latitude and longitude. It is
     * filled separately from the top-level fromLatitude/fromLongitude and
     * checkOutLatitude/checkOutLongitude pairs, which come from other keys.
     */
    @Expose
    @SerializedName("location")
    private TicketLocation location;
    /**
     * createdBy through updatedOn are all Object-typed, so each may arrive as a number (a Double
     * by default), a string, a map or null, depending on the JSON; none of them is converted here.
     */
    @Expose
    @SerializedName("createdBy")
    private Object createdBy;
    @Expose
    @SerializedName("updatedBy")
    private Object updatedBy;
    @Expose
    @SerializedName("deletedBy")
    private Object deletedBy;
    @Expose
    @SerializedName("createdOn")
    private Object createdOn;
    @Expose
    @SerializedName("deletedOn")
    private Object deletedOn;
    @Expose
    @SerializedName("updatedOn")
    private Object updatedOn;
    /**
     * Boolean has three states here: true, false, and null when absent;
     * Boolean.TRUE.equals(getDeleted()) tests it without the risk of unboxing a null.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("visitCount")
    private Integer visitCount;
    @Expose
    @SerializedName("checkInTime")
    private String checkInTime;
    @Expose
    @SerializedName("checkOutTime")
    private String checkOutTime;
    /**
     * Unlike most fields, fromLatitude, fromLongitude, distance, orderIndex, userId, subject and
     * isSimNotMandatory have no private modifier, so classes in the same package can read or write
     * them directly without going through the accessors.
     */
    @Expose
    @SerializedName("fromLatitude")
    Double fromLatitude;
    @Expose
    @SerializedName("fromLongitude")
    Double fromLongitude;
    @Expose
    @SerializedName("checkOutLatitude")
    private Double checkOutLatitude;
    @Expose
    @SerializedName("checkOutLongitude")
    private Double checkOutLongitude;
    @Expose
    @SerializedName("poaDate")
    private String poaDate;
    /**
     * Nothing here computes distance from the coordinate fields; it holds whatever the JSON or
     * setDistance supplied.
     */
    @Expose
    @SerializedName("distance")
    Double distance;
    @Expose
    @SerializedName("orderIndex")
    Integer orderIndex;
    @Expose
    @SerializedName("userId")
    String userId;
    @Expose
    @SerializedName("subject")
    String subject;
    @Expose
    @SerializedName("revisitDate")
    private String revisitDate;
    @Expose
    @SerializedName("revisitReason")
    private String revisitReason;
    @Expose
    @SerializedName("validationType")
    private String validationType;
    @Expose
    @SerializedName("resolutionType")
    private String resolutionType;
    /**
     * Kept as the raw text sent under the double-underscore key; the boolean view is worked out on
     * each call to isSimNotMandatory, and Gson writes this text back unchanged.
     */
    @Expose
    @SerializedName("is_sim__not_mandatory")
    String isSimNotMandatory;

    public boolean isSimNotMandatory() {
        return "false".equalsIgnoreCase(isSimNotMandatory);
    }

    /**
     * Stores the text as given, with no case folding or validation; its only interpretation
     * happens when isSimNotMandatory is called.
     */
    public void setIsSimNotMandatory(String isSimNotMandatory) {
        this.isSimNotMandatory = isSimNotMandatory;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }


    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(Double fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public Double getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(Double fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public Double getCheckOutLatitude() {
        return checkOutLatitude;
    }

    public void setCheckOutLatitude(Double checkOutLatitude) {
        this.checkOutLatitude = checkOutLatitude;
    }

    public Double getCheckOutLongitude() {
        return checkOutLongitude;
    }

    public void setCheckOutLongitude(Double checkOutLongitude) {
        this.checkOutLongitude = checkOutLongitude;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public String getPoaDate() {
        return poaDate;
    }

    public void setPoaDate(String poaDate) {
        this.poaDate = poaDate;
    }

    public String getRevisitDate() {
        return revisitDate;
    }

    public void setRevisitDate(String revisitDate) {
        this.revisitDate = revisitDate;
    }

    public String getRevisitReason() {
        return revisitReason;
    }

    public void setRevisitReason(String revisitReason) {
        this.revisitReason = revisitReason;
    }

    public String getValidationType() {
        return validationType;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }

    public String getResolutionType() {
        return resolutionType;
    }

    public void setResolutionType(String resolutionType) {
        this.resolutionType = resolutionType;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Object getBranchId() {
        return branchId;
    }

    public void setBranchId(Object branchId) {
        this.branchId = branchId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloserRemark() {
        return closerRemark;
    }

    public void setCloserRemark(String closerRemark) {
        this.closerRemark = closerRemark;
    }

    public Object getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(Object referenceId) {
        this.referenceId = referenceId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Object getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Object employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getReportingType() {
        return reportingType;
    }

    public void setReportingType(String reportingType) {
        this.reportingType = reportingType;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public Integer getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(Integer ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public Integer getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(Integer subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPocName() {
        return pocName;
    }

    public void setPocName(String pocName) {
        this.pocName = pocName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Object getPoa() {
        return poa;
    }

    public void setPoa(Object poa) {
        this.poa = poa;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerDisplayName() {
        return customerDisplayName;
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        this.customerDisplayName = customerDisplayName;
    }

    /**
     * Reads the field, may rewrite it, then returns it. When Commonutils.isValidString accepts the
     * address and the address does not contain the string Commonutils.isValidOrEmptyString returns
     * for the pin code, a space and the pin code are appended to the stored field itself. Code
     * that reads the field directly, such as toString or Gson serialization, therefore sees the
     * raw or the extended form depending on whether this getter has already run.
     */
    public String getCustomerAddress() {
        // The containment test uses the helper's result for the pin code, while the text appended
        // below is the value of getCustomerPinCode itself.
        if (Commonutils.isValidString(customerAddress)
                && !customerAddress.contains(Commonutils.isValidOrEmptyString(getCustomerPinCode()))) {
            // Example: with address "12 Main Road", pin code "560001" and a check value not found
            // in the address, the field becomes "12 Main Road 560001". That text is stored in the
            // field, not just returned.
            customerAddress = customerAddress.concat(" ").concat(getCustomerPinCode());
        }
        // Returns the field after any append, so the caller and every later reader of the field
        // see the same text.
        return customerAddress;
    }

    /**
     * Replaces any earlier appended form with the raw value, so the next getCustomerAddress call
     * runs the pin-code check again against this text.
     */
    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getCustomerPinCode() {
        return customerPinCode;
    }

    public void setCustomerPinCode(String customerPinCode) {
        this.customerPinCode = customerPinCode;
    }

    public String getCustomerState() {
        return customerState;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public String getCustomerZone() {
        return customerZone;
    }

    public void setCustomerZone(String customerZone) {
        this.customerZone = customerZone;
    }

    public String getCustomerBranch() {
        return customerBranch;
    }

    public void setCustomerBranch(String customerBranch) {
        this.customerBranch = customerBranch;
    }

    public String getPocPhoneNumber() {
        return pocPhoneNumber;
    }

    public void setPocPhoneNumber(String pocPhoneNumber) {
        this.pocPhoneNumber = pocPhoneNumber;
    }

    public String getMerchantRefId1() {
        return merchantRefId1;
    }

    public void setMerchantRefId1(String merchantRefId1) {
        this.merchantRefId1 = merchantRefId1;
    }

    public String getCustomerTID() {
        return customerTID;
    }

    public void setCustomerTID(String customerTID) {
        this.customerTID = customerTID;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this ticket's services directly.
     */
    public List<TicketService> getServices() {
        return services;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here; passing
     * null makes getServices return null.
     */
    public void setServices(List<TicketService> services) {
        this.services = services;
    }

    public Object getServiceEnrolled() {
        return serviceEnrolled;
    }

    public void setServiceEnrolled(Object serviceEnrolled) {
        this.serviceEnrolled = serviceEnrolled;
    }

    public String getServiceEnrolled1() {
        return serviceEnrolled1;
    }

    public void setServiceEnrolled1(String serviceEnrolled1) {
        this.serviceEnrolled1 = serviceEnrolled1;
    }

    public String getServiceEnrolled2() {
        return serviceEnrolled2;
    }

    public void setServiceEnrolled2(String serviceEnrolled2) {
        this.serviceEnrolled2 = serviceEnrolled2;
    }

    public String getServiceEnrolled3() {
        return serviceEnrolled3;
    }

    public void setServiceEnrolled3(String serviceEnrolled3) {
        this.serviceEnrolled3 = serviceEnrolled3;
    }

    public String getServiceEnrolled4() {
        return serviceEnrolled4;
    }

    public void setServiceEnrolled4(String serviceEnrolled4) {
        this.serviceEnrolled4 = serviceEnrolled4;
    }

    public Object getServiceEnrolled5() {
        return serviceEnrolled5;
    }

    public void setServiceEnrolled5(Object serviceEnrolled5) {
        this.serviceEnrolled5 = serviceEnrolled5;
    }

    public Object getServiceEnrolled6() {
        return serviceEnrolled6;
    }

    public void setServiceEnrolled6(Object serviceEnrolled6) {
        this.serviceEnrolled6 = serviceEnrolled6;
    }

    public Object getServiceEnrolled7() {
        return serviceEnrolled7;
    }

    public void setServiceEnrolled7(Object serviceEnrolled7) {
        this.serviceEnrolled7 = serviceEnrolled7;
    }

    public Object getServiceEnrolled8() {
        return serviceEnrolled8;
    }

    public void setServiceEnrolled8(Object serviceEnrolled8) {
        this.serviceEnrolled8 = serviceEnrolled8;
    }

    public Object getServiceEnrolled9() {
        return serviceEnrolled9;
    }

    public void setServiceEnrolled9(Object serviceEnrolled9) {
        this.serviceEnrolled9 = serviceEnrolled9;
    }

    public Object getServiceEnrolled10() {
        return serviceEnrolled10;
    }

    public void setServiceEnrolled10(Object serviceEnrolled10) {
        this.serviceEnrolled10 = serviceEnrolled10;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getOldDeviceSerial() {
        return oldDeviceSerial;
    }

    public void setOldDeviceSerial(String oldDeviceSerial) {
        this.oldDeviceSerial = oldDeviceSerial;
    }

    public String getNewDeviceSerial() {
        return newDeviceSerial;
    }

    public void setNewDeviceSerial(String newDeviceSerial) {
        this.newDeviceSerial = newDeviceSerial;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public String getTicketDate() {
        return ticketDate;
    }

    public void setTicketDate(String ticketDate) {
        this.ticketDate = ticketDate;
    }

    public String getSimOld() {
        return simOld;
    }

    public void setSimOld(String simOld) {
        this.simOld = simOld;
    }

    public String getSimNew() {
        return simNew;
    }

    public void setSimNew(String simNew) {
        this.simNew = simNew;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public String getAcquirer() {
        return acquirer;
    }

    public void setAcquirer(String acquirer) {
        this.acquirer = acquirer;
    }

    public Tat getTat() {
        return tat;
    }

    public void setTat(Tat tat) {
        this.tat = tat;
    }

    public TicketLocation getLocation() {
        return location;
    }

    public void setLocation(TicketLocation location) {
        this.location = location;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Builds the text from the fields directly, so customerAddress appears as stored, without the
     * pin-code step of getCustomerAddress. It covers the fields from employeeId to visitCount. The
     * fields declared after them are not included: the check-in and check-out times, the
     * coordinates, poaDate, distance, orderIndex, userId, subject, the revisit, validation and
     * resolution fields, and the SIM flag. Tat, TicketLocation and TicketService do not override
     * toString, so tat, location and each services entry print as class name and hash code.
     */
    @Override
    public String toString() {
        // Quoting differs by field: ticketNumber and most Strings are wrapped in single quotes,
        // while Object-typed values and the Strings closerRemark, oldDeviceSerial, newDeviceSerial
        // and the SIM fields are printed bare. A null therefore prints as 'null' or as null,
        // depending on the field.
        return "Ticket{" +
                "employeeId=" + employeeId +
                ", branchId=" + branchId +
                ", id=" + id +
                ", closerRemark=" + closerRemark +
                ", referenceId=" + referenceId +
                ", ticketNumber='" + ticketNumber + '\'' +
                ", employeeCode=" + employeeCode +
                ", reportingType='" + reportingType + '\'' +
                ", priority='" + priority + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", ticketTypeId=" + ticketTypeId +
                ", subTypeId=" + subTypeId +
                ", callType='" + callType + '\'' +
                ", subType='" + subType + '\'' +
                ", bankName='" + bankName + '\'' +
                ", pocName='" + pocName + '\'' +
                ", customerId=" + customerId +
                ", poa=" + poa +
                ", customer='" + customer + '\'' +
                ", customerDisplayName='" + customerDisplayName + '\'' +
                ", customerAddress='" + customerAddress + '\'' +
                ", customerCity='" + customerCity + '\'' +
                ", customerLocation='" + customerLocation + '\'' +
                ", customerPinCode='" + customerPinCode + '\'' +
                ", customerState='" + customerState + '\'' +
                ", customerZone='" + customerZone + '\'' +
                ", customerBranch='" + customerBranch + '\'' +
                ", pocPhoneNumber='" + pocPhoneNumber + '\'' +
                ", merchantRefId1='" + merchantRefId1 + '\'' +
                ", customerTID='" + customerTID + '\'' +
                ", services=" + services +
                ", serviceEnrolled=" + serviceEnrolled +
                ", serviceEnrolled1='" + serviceEnrolled1 + '\'' +
                ", serviceEnrolled2='" + serviceEnrolled2 + '\'' +
                ", serviceEnrolled3='" + serviceEnrolled3 + '\'' +
                ", serviceEnrolled4='" + serviceEnrolled4 + '\'' +
                ", serviceEnrolled5=" + serviceEnrolled5 +
                ", serviceEnrolled6=" + serviceEnrolled6 +
                ", serviceEnrolled7=" + serviceEnrolled7 +
                ", serviceEnrolled8=" + serviceEnrolled8 +
                ", serviceEnrolled9=" + serviceEnrolled9 +
                ", serviceEnrolled10=" + serviceEnrolled10 +
                ", deviceId=" + deviceId +
                ", oldDeviceSerial=" + oldDeviceSerial +
                ", newDeviceSerial=" + newDeviceSerial +
                ", itemCode='" + itemCode + '\'' +
                ", itemDescription='" + itemDescription + '\'' +
                ", status='" + status + '\'' +
                ", statusId=" + statusId +
                ", ticketDate='" + ticketDate + '\'' +
                ", simOld=" + simOld +
                ", simNew=" + simNew +
                ", simOperator=" + simOperator +
                ", acquirer='" + acquirer + '\'' +
                ", tat=" + tat +
                ", location=" + location +
                ", createdBy=" + createdBy +
                ", updatedBy=" + updatedBy +
                ", deletedBy=" + deletedBy +
                ", createdOn=" + createdOn +
                ", deletedOn=" + deletedOn +
                ", updatedOn=" + updatedOn +
                ", deleted=" + deleted +
                ", visitCount=" + visitCount +
                '}';
    }

    /**
     * Holds the "tat" object: tatInfo text, the overduedays count and the outofTAT flag, each
     * boxed and null when its key is missing. The three values are stored as received, with no
     * cross-check between them.
     */
    public static class Tat implements Serializable {
        /**
         * Must stay Serializable because Ticket's tat field is written with the ticket during Java
         * serialization; a non-serializable value there would make writeObject throw
         * NotSerializableException.
         */
        private static final long serialVersionUID = -1647350234631314511L;
        @Expose
        @SerializedName("tatInfo")
        private String tatInfo;
        @Expose
        @SerializedName("overduedays")
        private Integer overduedays;
        /**
         * getOutofTAT can return null, so use Boolean.TRUE.equals on it before branching rather
         * than unboxing.
         */
        @Expose
        @SerializedName("outofTAT")
        private Boolean outofTAT;

        public String getTatInfo() {
            return tatInfo;
        }

        public void setTatInfo(String tatInfo) {
            this.tatInfo = tatInfo;
        }

        public Integer getOverduedays() {
            return overduedays;
        }

        public void setOverduedays(Integer overduedays) {
            this.overduedays = overduedays;
        }

        public Boolean getOutofTAT() {
            return outofTAT;
        }

        public void setOutofTAT(Boolean outofTAT) {
            this.outofTAT = outofTAT;
        }
    }

    /**
     * Latitude and longitude pair for the ticket's "location" object. Both are boxed, so either
     * can be null on its own, and no range check limits values to -90..90 or -180..180.
     */
    public static class TicketLocation implements Serializable {
        /**
         * Same reason as Tat's serialVersionUID: the location field is written with the ticket, so
         * this class must stay Serializable and keep a stable version.
         */
        private static final long serialVersionUID = 8601083571052638439L;
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("longitude")
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

    }

    /**
     * One element of the "services" array: the service and serviceType strings, stored as
     * received. Gson builds these objects from the declared generic type List<TicketService> of
     * the services field, one for each array element.
     */
    public static class TicketService implements Serializable {
        /**
         * ArrayList serializes its elements with it, so every entry in a ticket's services list
         * must be this Serializable type for the ticket to be written.
         */
        private static final long serialVersionUID = 595116284420715970L;
        @Expose
        @SerializedName("service")
        private String service;
        @Expose
        @SerializedName("serviceType")
        private String serviceType;

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

    }


}
