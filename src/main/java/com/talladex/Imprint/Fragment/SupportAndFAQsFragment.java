/*
 * Shows a two-tab support screen: the first tab shows support phone numbers and mail addresses,
 * the second a list of FAQs, and both are fetched over HTTP only when nothing is cached yet. Tab
 * clicks call supportData or the FAQ branch; each fetch opens a progress dialog and hands this
 * fragment to HttpRequester as listener. The reply comes back through onTaskCompleted, tagged with
 * a service code, and is then parsed and passed to setSupportData or setFAQDataData. Those methods
 * switch which one of the three areas is visible and store the parsed model in a field, so later
 * tab clicks reuse it without another request.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.SupportFAQAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.FAQDataModel;
import com.talladex.Imprint.Model.TicketSupportModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SupportAndFAQsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SupportAndFAQsFragment extends Fragment implements AsyncTaskCompleteListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate but not used anywhere else in this class.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Cached support reply, set only by setSupportData; while it is non-null, supportData redraws
     * from it instead of asking the server again.
     */
    private TicketSupportModel ticketSupportModel;

    private TabLayout.TabView supportTab;
    private TabLayout.TabView faqTab;
    private CardView contactSupportLl;
    TextView supportNoTv,supportMailTv,textView105;
    RecyclerView faqDataRecycleView;
    /**
     * Cached FAQ reply, stored only when it has a valid FAQ list, so an empty reply is requested
     * again on the next FAQ tab click.
     */
    private FAQDataModel faqDataModel;

    public SupportAndFAQsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SupportAndFAQsFragment.
     */
    public static SupportAndFAQsFragment newInstance(String param1, String param2) {
        SupportAndFAQsFragment fragment = new SupportAndFAQsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainDashboardActivity)requireActivity()).setTitle(true,"Support & FAQ");
        // The layout must define at least two tabs, because getTabAt returns null for a missing
        // index and the .view lookups below would throw.
        View view = inflater.inflate(R.layout.fragment_support_and_faq, container, false);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
       contactSupportLl = view.findViewById(R.id.contactSupportLl);
        supportNoTv = view.findViewById(R.id.supportNoTv);
        supportMailTv = view.findViewById(R.id.supportMailTv);
        textView105 = view.findViewById(R.id.textView105);
        faqDataRecycleView = view.findViewById(R.id.faqDataRecycleView);
        supportTab = tabLayout.getTabAt(0).view;
        faqTab = tabLayout.getTabAt(1).view;


        // Both content areas start hidden, so nothing shows until supportData loads the support
        // tab, which is the one opened first.
        faqDataRecycleView.setVisibility(View.GONE);
        contactSupportLl.setVisibility(View.GONE);
        supportData();

        // The listeners go on the tab views themselves, so clicking the tab that is already
        // selected still reloads or redraws its content.
        supportTab.setOnClickListener(v -> {
            supportData();
        });

        faqTab.setOnClickListener(v -> {
            if (faqDataModel != null && Commonutils.isValidObject(faqDataModel.getFaqInfoResponse())){
                setFAQDataData(faqDataModel);
            }else {
                getFAQData();
            }

        });


        return view;
    }

    private void supportData() {
        if (ticketSupportModel != null) {
            setSupportData(ticketSupportModel);
        }else {
            getSupportCallLog();
        }
    }

    /**
     * Hides the FAQ list and the message text before the request, leaving only the support card,
     * which setSupportData shows when data arrives.
     */
    void getSupportCallLog(){
        faqDataRecycleView.setVisibility(View.GONE);
        textView105.setVisibility(View.GONE);
        progressDialog= Commonutils.getProgressDialog(getActivity(),"Loading Support details.., ");
        HashMap<String, String> msg = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        msg.put("url", "https://api.example/mobileservicesV4/GetSupportInfoV2");
        msg.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
        msg.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The service code tags the reply, so onTaskCompleted and onError can tell this request
        // apart from the FAQ request, since both use this fragment as listener.
        new HttpRequester(getActivity(), Const.GET, msg, headers, true, null, Const.ServiceCode.GET_SUPPORT_INFO, SupportAndFAQsFragment.this);
    }

    /**
     * Mirrors getSupportCallLog, but hides the support card instead and tags the request with the
     * FAQ service code.
     */
    void getFAQData(){
        contactSupportLl.setVisibility(View.GONE);
        textView105.setVisibility(View.GONE);
        progressDialog= Commonutils.getProgressDialog(getActivity(),"Loading FAQ details.., ");
        HashMap<String, String> msg = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        msg.put("url", "https://api.example/mobileservicesV4/GetFaqInfoV2");
        msg.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
        msg.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, msg, headers, true, null, Const.ServiceCode.GET_SUPPORT_FAQ, SupportAndFAQsFragment.this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        if (serviceCode == Const.ServiceCode.GET_SUPPORT_INFO) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Parse parse = new Parse(getActivity());
            // This local variable shadows the field; the field is only updated inside
            // setSupportData.
            TicketSupportModel ticketSupportModel = parse.parseSupportDetails(response);

            // One usable value is enough: a reply with only a phone number still shows the card,
            // and the missing field's view is hidden.
            if (ticketSupportModel != null && (Commonutils.isValidString(ticketSupportModel.getSupportNo()) || Commonutils.isValidString(ticketSupportModel.getEmail()))){
                setSupportData(ticketSupportModel);
            }else {
                showSupportDetailsNotFound();
            }

        }else if (serviceCode == Const.ServiceCode.GET_SUPPORT_FAQ) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Parse parse = new Parse(getActivity());
            FAQDataModel faqDataModel = parse.parseFAQDetails(response);
            // Null or empty replies are handled inside setFAQDataData, which shows a fallback
            // message.
            setFAQDataData(faqDataModel);
        }
    }

    /**
     * Shows the FAQ list when the model holds a valid list and the not-available message
     * otherwise. A new adapter and layout manager are created on every call, so cached data
     * redraws from scratch.
     */
    private void setFAQDataData(FAQDataModel faqDataModel) {
        contactSupportLl.setVisibility(View.GONE);
        if (faqDataModel != null && Commonutils.isValidObject(faqDataModel.getFaqInfoResponse())){
            this.faqDataModel = faqDataModel;
            textView105.setVisibility(View.GONE);
            faqDataRecycleView.setVisibility(View.VISIBLE);
            SupportFAQAdapter faqAdapter = new SupportFAQAdapter(getContext(), faqDataModel.getFaqInfoResponse());
            faqDataRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            faqDataRecycleView.setAdapter(faqAdapter);
        } else {
            faqDataRecycleView.setVisibility(View.GONE);
            textView105.setVisibility(View.VISIBLE);
            textView105.setText("FAQ Info not available");
        }
    }

    /**
     * Shared by both requests; each request replaces it with its own dialog, and the reply or
     * error for either service code hides the current one.
     */
    private ProgressDialog progressDialog;
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Builds the error text for every failure, but the toast and dialog hide below happen only
        // for this screen's two service codes.
        String errorMsg= ShowVolleyError.getInstance().showErrorToast(error);
        if (serviceCode==Const.ServiceCode.GET_SUPPORT_INFO || serviceCode==Const.ServiceCode.GET_SUPPORT_FAQ){
            Commonutils.showToast(errorMsg,getActivity());
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
        }
    }

    private void setSupportData(TicketSupportModel ticketSupportModel) {
        try {
            // Skips all work when the views have not been inflated yet, so a reply arriving before
            // onCreateView leaves the cache unset as well.
            if (faqDataRecycleView!=null){
                faqDataRecycleView.setVisibility(View.GONE);
                textView105.setVisibility(View.GONE);
                contactSupportLl.setVisibility(View.VISIBLE);
                this.ticketSupportModel = ticketSupportModel;

                if (Commonutils.isValidString(ticketSupportModel.getEmail())){
                    String supportMail = ticketSupportModel.getEmail();
                    if (supportMail.contains(",")){
                        supportMail = supportMail.replaceAll(",", "<br/>");
                    }
                    supportMailTv.setText(Html.fromHtml(supportMail));


                }else {
                    // Once hidden, this view is not made visible again in this class, even when a
                    // later reply has a mail address.
                    supportMailTv.setVisibility(View.GONE);
                }
                if (Commonutils.isValidString(ticketSupportModel.getSupportNo())){
                    String supportNo = ticketSupportModel.getSupportNo();
                    if (supportNo.contains(",")){
                        supportNo = supportNo.replaceAll(",", "<br/>");
                    }
                    supportNoTv.setText(Html.fromHtml(supportNo));


                }else {
                    supportNoTv.setVisibility(View.GONE);
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows a toast and the text message in place of the card; it does not fill the cache, so the
     * next support tab click makes a new request.
     */
    private void showSupportDetailsNotFound() {
        Commonutils.showToast("Support Details not found",getContext());
        try {
            if (contactSupportLl != null){
                contactSupportLl.setVisibility(View.GONE);
                faqDataRecycleView.setVisibility(View.GONE);
                textView105.setVisibility(View.VISIBLE);
                textView105.setText("Support information not available");

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
