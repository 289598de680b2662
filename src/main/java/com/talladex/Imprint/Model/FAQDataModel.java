package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQDataModel {
    @SerializedName("faqInfoResponse")
    @Expose
    private List<FaqInfoResponse> faqInfoResponse;

    public List<FaqInfoResponse> getFaqInfoResponse() {
        return faqInfoResponse;
    }

    public static class FaqInfoResponse {
        @SerializedName("answerLink")
        @Expose
        private String answerLink;
        @SerializedName("questionTitle")
        @Expose
        private String questionTitle;

        public String getAnswerLink() {
            return answerLink;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }
    }
}
