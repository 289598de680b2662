/*
 * Holds one job in memory: string fields for id, title, images, location, address, number,
 * customer, branch, description, date, details, sync state, priority and pending form, plus an
 * attached ClientNearCustomerDetails object. There is no constructor and there are no JSON
 * annotations, so every field starts null and is filled only through the setters. The
 * customer-details accessors do not share the field's name: getJobCustomerDetailModel and
 * setJobCustomerDetailModel read and write clientNearCustomerDetails. jobCustomerDetail is a
 * separate String and is not linked to that object.
 */
package com.talladex.Imprint.Model;

public class JobListModule {

    String jobId ;
    String jobTitle ;
    String jobImages ;
    String jobLatlang ;
    String jobAddress ;
    String job_no ;
    String jobCustomer_id ;
    String jobBranch ;
    String jobDescription ;
    String jobDate ;
    String jobCustomerName ;
    String jobCustomerDetail ;
    String jobDeatil ;
    /**
     * Sync state is kept as text, so checks against it compare strings.
     */
    String jobIsSync ;
    String jobPriority ;
    String pendingSubmissionForm;

    /**
     * The only non-String field; it is reached only through the JobCustomerDetailModel accessors.
     */
    ClientNearCustomerDetails clientNearCustomerDetails;

    /**
     * Returns the same reference that was set, or null if the setter was never called.
     */
    public ClientNearCustomerDetails getJobCustomerDetailModel() {
        return clientNearCustomerDetails;
    }

    public void setJobCustomerDetailModel(ClientNearCustomerDetails jobCustomerDetailModel) {
        this.clientNearCustomerDetails = jobCustomerDetailModel;
    }


    public String getJobPriority() {
        return jobPriority;
    }

    public void setJobPriority(String jobPriority) {
        this.jobPriority = jobPriority;
    }

    public String getJobCustomer_id() {
        return jobCustomer_id;
    }

    /**
     * The parameter is named jobcustomerId but is stored in jobCustomer_id, the field the getter
     * reads.
     */
    public void setJobCustomer_id(String jobcustomerId) {
        this.jobCustomer_id = jobcustomerId;
    }

    public String getJob_no() {
        return job_no;
    }

    public void setJob_no(String job_no) {
        this.job_no = job_no;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress;
    }

    public String getJobLatlang() {
        return jobLatlang;
    }

    public void setJobLatlang(String jobLatlang) {
        this.jobLatlang = jobLatlang;
    }

    public String getJobImages() {
        return jobImages;
    }

    public void setJobImages(String jobImages) {
        this.jobImages = jobImages;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobIsSync() {
        return jobIsSync;
    }

    public void setJobIsSync(String jobIsSync) {
        this.jobIsSync = jobIsSync;
    }

    public String getJobBranch() {
        return jobBranch;
    }

    public void setJobBranch(String jobBranch) {
        this.jobBranch = jobBranch;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getJobCustomerName() {
        return jobCustomerName;
    }

    public void setJobCustomerName(String jobCustomerName) {
        this.jobCustomerName = jobCustomerName;
    }

    /**
     * A plain string, kept apart from the ClientNearCustomerDetails object; setting one leaves the
     * other unchanged.
     */
    public String getJobCustomerDetail() {
        return jobCustomerDetail;
    }

    public void setJobCustomerDetail(String jobCustomerDetail) {
        this.jobCustomerDetail = jobCustomerDetail;
    }

    public String getJobDeatil() {
        return jobDeatil;
    }

    public void setJobDeatil(String jobDeatil) {
        this.jobDeatil = jobDeatil;
    }

    /**
     * The parameter called type is stored as pendingSubmissionForm unchanged.
     */
    public void setPendingSubmissionForm(String type) {
        pendingSubmissionForm = type;
    }

    public String getPendingSubmissionForm()
    {
        return pendingSubmissionForm;
    }
}
