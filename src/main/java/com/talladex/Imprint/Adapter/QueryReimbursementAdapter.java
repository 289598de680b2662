/*
 * Binds each queried reimbursement to a list row that shows its dates, type, amount, optional
 * comment and who queried or replied, and lets the user post a reply or open the chat history. A
 * reply click checks the row's input and sends a POST through HttpRequester with this adapter as
 * the callback. It then shows the reply text in the row at once. onTaskCompleted then shows a
 * toast and asks AppController to refresh the query fragment. Binding row 0 also starts a showcase
 * tooltip on its reply button and registers the adapter for back presses. The showcase listener
 * callbacks track whether the tooltip is visible, so onBackPressed can stop it before
 * unregistering.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.HashMap;


public class QueryReimbursementAdapter extends BaseAdapter implements AsyncTaskCompleteListener,IOnBackPressed,
        IShowcaseListener {
    /**
     * Log tag taken from the runtime class name and used when the tracking logger records server
     * responses.
     */
    private final String TAG = getClass().getSimpleName();
    Activity context;
    /**
     * queryArrayList is read by index in getView and in the click listeners. querychatlist is
     * assigned only when a chat response is parsed in onTaskCompleted.
     */
    ArrayList<ReimbursementData> queryArrayList,querychatlist;

    /**
     * Created on the first getView call from the activity's system service, then reused for every
     * later row.
     */
    LayoutInflater inflater;
    PreferenceHelper preferenceHelper;
    /**
     * Created fresh each time row 0 is bound. onBackPressed reads it to stop the tooltip sequence.
     */
    MaterialShowcaseView materialShowcaseView;
    /**
     * Set true and false by the showcase listener callbacks, so onBackPressed acts only while a
     * tooltip is on screen.
     */
    private boolean showCaseShowing;

    /**
     * Keeps the caller's list reference as given, so getCount and getItem read that same list. The
     * preference helper singleton supplies the user id used for replies and chat.
     */
    public QueryReimbursementAdapter(Activity context, ArrayList<ReimbursementData> queryList) {
        this.context = context;
        this.queryArrayList = queryList;

        preferenceHelper = PreferenceHelper.getInstance();

    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return queryArrayList.get(position);
    }

    @Override
    public int getCount() {
        return queryArrayList.size();
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new holder is made on each call, but it is replaced by the tagged one whenever a
        // recycled view is passed in.
        ViewHolder holder = new ViewHolder();
        if (inflater == null) {
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // Child views are looked up only for a newly inflated row. The holder is stored as the
        // view's tag so recycled rows skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.rejected_reimbursemet, null);
            holder.allData = (TextView) view.findViewById(R.id.allData);
            holder.allDataField = (TextView) view.findViewById(R.id.allDataField);
            holder.Reimbursement = (TextView) view.findViewById(R.id.Reimbursement);
            holder.ReimbursementField = (TextView) view.findViewById(R.id.ReimbursementField);
            holder.Type = (TextView) view.findViewById(R.id.Type);
            holder.TypeField = (TextView) view.findViewById(R.id.TypeField);
            holder.Amount = (TextView) view.findViewById(R.id.Amount);
            holder.AmountField = (TextView) view.findViewById(R.id.AmountField);
            holder.Comment = (TextView) view.findViewById(R.id.Comment);
            holder.CommentField = (TextView) view.findViewById(R.id.CommentField);
            holder.Rejected = (TextView) view.findViewById(R.id.Rejected);
            holder.RejectedField = (TextView) view.findViewById(R.id.RejectedField);
            holder.queryShow = (TextView) view.findViewById(R.id.QueryShow);
            holder.QueryShow_colon = (TextView) view.findViewById(R.id.QueryShow_colon);
            holder.queryShowField = (TextView) view.findViewById(R.id.QueryShowField);
            holder.ReplyQuery = (Button) view.findViewById(R.id.ReplyQuery);
            holder.ReplyQueryVerDivider = (TextView) view.findViewById(R.id.ReplyQueryVerDivider);
            holder.QueryReply = (EditText) view.findViewById(R.id.QueryReply);
            holder.ReplyShow = (TextView) view.findViewById(R.id.ReplyShow);
            holder.ReplyShowField = (TextView) view.findViewById(R.id.ReplyShowField);
            holder.ReplyShow_colon = (TextView) view.findViewById(R.id.ReplyShow_colon);
            holder.chat_history=view.findViewById(R.id.chat_history);
            holder.reimbursement_row_llayout5 = view.findViewById(R.id.reimbursement_row_llayout5);
            view.setTag(holder);
        } else {
            holder = (QueryReimbursementAdapter.ViewHolder) view.getTag();
        }
        // The reply controls and query fields are set visible on every bind, so a recycled row
        // shows them whatever state its view held before.
        holder.ReplyQuery.setVisibility( View.VISIBLE);
        holder.ReplyQueryVerDivider.setVisibility( View.VISIBLE);
        holder.QueryReply.setVisibility( View.VISIBLE);

        holder.queryShow.setVisibility( View.VISIBLE);
        holder.QueryShow_colon.setVisibility( View.VISIBLE);
        holder.queryShowField.setVisibility( View.VISIBLE);
        holder.chat_history.setVisibility(View.VISIBLE);
        // Each bind of row 0, including re-binds while scrolling, creates a new showcase on that
        // row's reply button. It also registers this adapter again for back presses.
        if (position == 0) {
            materialShowcaseView = new MaterialShowcaseView(context);
            materialShowcaseView.presentSequenceShowcaseWithToolTip(context, holder.ReplyQuery,
                    ToolConst.Params.reply_query, ToolConst.ShowCaseId.show_case_reply_query, 1);
            materialShowcaseView.addShowcaseListener(this);
            AppController.getInstance().registerOnBackPressed(this);
        }

        holder.allData.setText("Action Date");
        holder.allDataField.setText(queryArrayList.get(position).getActionDate());
        holder.Reimbursement.setText("Reimbursement Date");
        holder.ReimbursementField.setText(queryArrayList.get(position).getDate());
        holder.Type.setText("Type");
        holder.TypeField.setText(queryArrayList.get(position).getType());
        holder.Amount.setText("Amount");
        holder.AmountField.setText(queryArrayList.get(position).getAmount());

        // The comment line is shown only for a valid comment. Otherwise its layout is set to GONE
        // so no empty label row remains.
        if (Commonutils.isValidString(queryArrayList.get(position).getComment())) {
            holder.reimbursement_row_llayout5.setVisibility(View.VISIBLE);
            holder.Comment.setText("Comment");
            holder.CommentField.setText(queryArrayList.get(position).getComment());
        } else {
            holder.reimbursement_row_llayout5.setVisibility(View.GONE);
        }

        holder.Rejected.setText("Queried by");
        // One name passing isValidStringForDef is enough to show a name. Each part goes through
        // isValidOrEmptyString before the two are joined with a space. When neither passes, the
        // field shows "NA".
        if (Commonutils.isValidStringForDef(queryArrayList.get(position).getRejectedByFirstname()) ||
                Commonutils.isValidStringForDef(queryArrayList.get(position).getRejectedByLastname())) {
            holder.RejectedField.setText(String.format("%s %s", Commonutils.isValidOrEmptyString(queryArrayList.get(position)
                    .getRejectedByFirstname()), Commonutils.isValidOrEmptyString(queryArrayList.get(position)
                    .getRejectedByLastname())));
        } else {
            holder.RejectedField.setText("NA");
        }

        // The label is reset to "Query" before the check so a recycled row does not keep
        // "Replied". The null check comes first because equals is called on the status. A status
        // of exactly "QueryReplied" switches both labels to the replied wording.
        holder.queryShow.setText("Query");
        if (null != queryArrayList.get(position).getStatus_description() && queryArrayList.get(position).getStatus_description()
                .equals("QueryReplied")) {
            holder.queryShow.setText("Replied");
            holder.Rejected.setText("Replied by");
        }

        holder.queryShowField.setText(queryArrayList.get(position).getQueryShowField());

        // The click listener needs a final reference to the holder bound to this view at this
        // time.
        final ViewHolder finalViewHolder = holder;


        // The listener is replaced on every bind, so a click uses the position of the row
        // currently shown in this view.
        holder.ReplyQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply is read from this row's own EditText and trimmed before the check.
                String reply = finalViewHolder.QueryReply.getText().toString().trim();
                // Input that is empty or only whitespace trims to empty. It only shows a toast,
                // and no request is sent.
                if (reply.isEmpty()) {
                    Toast.makeText(context, "Enter Query", Toast.LENGTH_SHORT).show();
                } else {
                    // The request uses the stored user id and this row's reimbursement id. The
                    // reply is shown in the row and the input is cleared right away, without
                    // waiting for the server's answer.
                    sendDataToServer(preferenceHelper.getUSER_ID(), queryArrayList.get(position).getReimbursementID(),reply);
                    finalViewHolder.ReplyShow.setVisibility(View.VISIBLE);
                    finalViewHolder.ReplyShow_colon.setVisibility(View.VISIBLE);
                    finalViewHolder.ReplyShow.setText("Replied");
                    finalViewHolder.ReplyShowField.setVisibility(View.VISIBLE);
                    finalViewHolder.ReplyShowField.setText(reply);

                    finalViewHolder.QueryReply.setText("");
                }
            }
        });

        // Casts the hosting activity to MainDashboardActivity, so tapping the chat icon throws
        // ClassCastException if the adapter is used in any other activity. The dialog gets the
        // user id and this row's reimbursement id.
        holder.chat_history.setOnClickListener(v -> {
            ((MainDashboardActivity)context).callDialogFragment("query_chat_dialog",preferenceHelper.getUSER_ID(),queryArrayList.get(position).getReimbursementID());
        });

        return view;
    }

    /**
     * Holds the views found once per inflated row, so rebinding only sets text and visibility.
     */
    public class ViewHolder {
        TextView allData;
        TextView allDataField;
        TextView Reimbursement;
        TextView ReimbursementField;
        TextView Type;
        TextView TypeField;
        TextView Amount;
        TextView AmountField;
        TextView Comment;
        TextView CommentField;
        TextView Rejected;
        TextView RejectedField;
        TextView queryShow;
        TextView queryShowField;
        TextView ReplyShow;
        TextView ReplyShowField;
        TextView QueryShow_colon;
        TextView ReplyShow_colon;
        Button ReplyQuery;
        TextView ReplyQueryVerDivider;
        EditText QueryReply;
        ImageView chat_history;
        LinearLayout reimbursement_row_llayout5;
    }

    /*
         * send the reply to a queried reimbursement to the server
         * */
    public void sendDataToServer(String user_id, String reimbrusmentId, String query) {
        // The endpoint is put in the same map as the body fields, under the key "url", and
        // HttpRequester receives it with them. The reply text is sent under "reply".
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/reimbursement/replyQuery");
        params.put("user_id", user_id);
        params.put("reimbursement_id", reimbrusmentId);
        params.put("reply", query);

        // The authorization header is built from the access token stored in the preference
        // singleton at call time.
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // This adapter is the listener, and the service code lets onTaskCompleted and onError tell
        // the reply request apart from the chat request.
        new HttpRequester(context, Const.POST, params, header, Const.ServiceCode.REIMBURSEMENTQUERYREPLY, this);

    }
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Every response is logged before dispatch. isValidOrNAString gives the logger a value
        // even for a null or empty response.
        TrackingLogger.getTrackingLogger().logInfo(TAG, Commonutils.isValidOrNAString(response));
        switch (serviceCode) {

            case Const.ServiceCode.REIMBURSEMENTQUERYREPLY:
                Toast.makeText(context, "Reply sent sucessfully...", Toast.LENGTH_SHORT).show();
                // After a reply succeeds, AppController is asked to refresh the query fragment so
                // the list can be reloaded.
                AppController.getInstance().updateOnFragmentQueryRefresh();
                break;

            case Const.ServiceCode.REIMBURSEMENTQUERYCHAT:
                Toast.makeText(context, "get chat done", Toast.LENGTH_SHORT).show();
                // The chat response is parsed into querychatlist. This is the only place that list
                // is set.
                querychatlist = new Parse(context).parseQueryChatData(response);
                break;
        }
    }

    @Override
    public void onError(int requestCode, String result, VolleyError error) {
        // Only the reply and chat service codes show an error toast. Errors with any other code
        // are ignored here.
        if (requestCode == Const.ServiceCode.REIMBURSEMENTQUERYREPLY || requestCode == Const.ServiceCode.REIMBURSEMENTQUERYCHAT) {
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), context);
        }
    }

    /**
     * Builds a chat-history request for one reimbursement. Only the reimbursement id goes into the
     * body, and the result arrives under the REIMBURSEMENTQUERYCHAT code.
     */
    private void getChatReimbursement(String user_id, String reimbrusmentId, String query) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/reimbursement/getchats");
        params.put("reimbursement_id", reimbrusmentId);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(context, Const.POST, params, header, Const.ServiceCode.REIMBURSEMENTQUERYCHAT, this);

    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showCaseShowing = true;

    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showCaseShowing = false;
    }

    @Override
    public void onBackPressed() {
        // Showcases are stopped only while one is displayed and the view exists. Unregistering
        // happens on every back press, so this adapter must be registered again, by binding row 0,
        // to receive the next one.
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }
}
