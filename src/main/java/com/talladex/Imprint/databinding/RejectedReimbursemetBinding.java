/*
 * Holds direct references to the views of the rejected_reimbursemet layout so callers can reach
 * them without repeating id lookups. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from calling bind on a view that is already inflated. bind looks up
 * 37 ids in a fixed order under the root and calls the private constructor only after every lookup
 * succeeds, so every field is non-null afterwards. If any lookup fails, bind stops at that id and
 * throws with the id's resource name instead of returning a partial binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is assigned once in the constructor, so a binding never changes which views it points at.
 */
public final class RejectedReimbursemetBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is typed as LinearLayout because bind casts the view it receives
   * to that type, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView AmountField;

  @NonNull
  public final TextView ApprovedAmount;

  @NonNull
  public final TextView ApprovedAmountField;

  @NonNull
  public final TextView Comment;

  @NonNull
  public final TextView CommentField;

  /**
   * Typed as EditText, unlike the surrounding TextView fields, so callers get its editing methods
   * without a cast.
   */
  @NonNull
  public final EditText QueryReply;

  @NonNull
  public final TextView QueryShow;

  @NonNull
  public final TextView QueryShowColon;

  @NonNull
  public final TextView QueryShowField;

  @NonNull
  public final TextView Reimbursement;

  @NonNull
  public final TextView ReimbursementField;

  @NonNull
  public final TextView Rejected;

  @NonNull
  public final TextView RejectedColon;

  @NonNull
  public final TextView RejectedField;

  /**
   * Typed as Button, not TextView, so it is the field in this binding whose declared type is
   * Button.
   */
  @NonNull
  public final Button ReplyQuery;

  @NonNull
  public final TextView ReplyQueryVerDivider;

  @NonNull
  public final TextView ReplyShow;

  @NonNull
  public final TextView ReplyShowColon;

  @NonNull
  public final TextView ReplyShowField;

  @NonNull
  public final TextView Type;

  @NonNull
  public final TextView TypeField;

  @NonNull
  public final TextView allData;

  @NonNull
  public final TextView allDataField;

  /**
   * The only ImageView among the fields. Like the others, it is non-null once bind has returned.
   */
  @NonNull
  public final ImageView chatHistory;

  /**
   * The nine numbered row containers and the submit-date container below are kept as LinearLayout
   * references, so each whole row can be reached as a single view. Each one must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout reimbursementRowLlayout1;

  @NonNull
  public final LinearLayout reimbursementRowLlayout2;

  @NonNull
  public final LinearLayout reimbursementRowLlayout3;

  @NonNull
  public final LinearLayout reimbursementRowLlayout4;

  @NonNull
  public final LinearLayout reimbursementRowLlayout5;

  @NonNull
  public final LinearLayout reimbursementRowLlayout6;

  @NonNull
  public final LinearLayout reimbursementRowLlayout7;

  @NonNull
  public final LinearLayout reimbursementRowLlayout8;

  @NonNull
  public final LinearLayout reimbursementRowLlayout9;

  @NonNull
  public final LinearLayout reimbursementRowSubmitdatellayout;

  @NonNull
  public final TextView submitdateData;

  @NonNull
  public final TextView submitdateField;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate. bind
   * passes a view here only after its lookup returned non-null. The constructor just stores each
   * reference in its matching field.
   */
  private RejectedReimbursemetBinding(@NonNull LinearLayout rootView, @NonNull TextView Amount,
      @NonNull TextView AmountField, @NonNull TextView ApprovedAmount,
      @NonNull TextView ApprovedAmountField, @NonNull TextView Comment,
      @NonNull TextView CommentField, @NonNull EditText QueryReply, @NonNull TextView QueryShow,
      @NonNull TextView QueryShowColon, @NonNull TextView QueryShowField,
      @NonNull TextView Reimbursement, @NonNull TextView ReimbursementField,
      @NonNull TextView Rejected, @NonNull TextView RejectedColon,
      @NonNull TextView RejectedField, @NonNull Button ReplyQuery,
      @NonNull TextView ReplyQueryVerDivider, @NonNull TextView ReplyShow,
      @NonNull TextView ReplyShowColon, @NonNull TextView ReplyShowField, @NonNull TextView Type,
      @NonNull TextView TypeField, @NonNull TextView allData, @NonNull TextView allDataField,
      @NonNull ImageView chatHistory, @NonNull LinearLayout reimbursementRowLlayout1,
      @NonNull LinearLayout reimbursementRowLlayout2,
      @NonNull LinearLayout reimbursementRowLlayout3,
      @NonNull LinearLayout reimbursementRowLlayout4,
      @NonNull LinearLayout reimbursementRowLlayout5,
      @NonNull LinearLayout reimbursementRowLlayout6,
      @NonNull LinearLayout reimbursementRowLlayout7,
      @NonNull LinearLayout reimbursementRowLlayout8,
      @NonNull LinearLayout reimbursementRowLlayout9,
      @NonNull LinearLayout reimbursementRowSubmitdatellayout, @NonNull TextView submitdateData,
      @NonNull TextView submitdateField) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.AmountField = AmountField;
    this.ApprovedAmount = ApprovedAmount;
    this.ApprovedAmountField = ApprovedAmountField;
    this.Comment = Comment;
    this.CommentField = CommentField;
    this.QueryReply = QueryReply;
    this.QueryShow = QueryShow;
    this.QueryShowColon = QueryShowColon;
    this.QueryShowField = QueryShowField;
    this.Reimbursement = Reimbursement;
    this.ReimbursementField = ReimbursementField;
    this.Rejected = Rejected;
    this.RejectedColon = RejectedColon;
    this.RejectedField = RejectedField;
    this.ReplyQuery = ReplyQuery;
    this.ReplyQueryVerDivider = ReplyQueryVerDivider;
    this.ReplyShow = ReplyShow;
    this.ReplyShowColon = ReplyShowColon;
    this.ReplyShowField = ReplyShowField;
    this.Type = Type;
    this.TypeField = TypeField;
    this.allData = allData;
    this.allDataField = allDataField;
    this.chatHistory = chatHistory;
    this.reimbursementRowLlayout1 = reimbursementRowLlayout1;
    this.reimbursementRowLlayout2 = reimbursementRowLlayout2;
    this.reimbursementRowLlayout3 = reimbursementRowLlayout3;
    this.reimbursementRowLlayout4 = reimbursementRowLlayout4;
    this.reimbursementRowLlayout5 = reimbursementRowLlayout5;
    this.reimbursementRowLlayout6 = reimbursementRowLlayout6;
    this.reimbursementRowLlayout7 = reimbursementRowLlayout7;
    this.reimbursementRowLlayout8 = reimbursementRowLlayout8;
    this.reimbursementRowLlayout9 = reimbursementRowLlayout9;
    this.reimbursementRowSubmitdatellayout = reimbursementRowSubmitdatellayout;
    this.submitdateData = submitdateData;
    this.submitdateField = submitdateField;
  }

  /**
   * Returns the exact view that bind received, so after inflate it is the newly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated without layout parameters from a parent and is
   * not attached anywhere, so placing getRoot() is left to the caller.
   */
  @NonNull
  public static RejectedReimbursemetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static RejectedReimbursemetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. parent, when given, still supplies layout parameters to the inflated root.
    View root = inflater.inflate(R.layout.rejected_reimbursemet, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the inflated view, and that view is
      // what bind needs. If attachToParent is true and parent is null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView with ViewBindings.findChildViewById, in a fixed order. A null
   * result breaks out of the labeled block while id still holds the id that failed. For example,
   * if Amount and AmountField resolve but ApprovedAmount does not, id is left at the
   * ApprovedAmount id, the exception names that id, and later ids are never checked.
   */
  @NonNull
  public static RejectedReimbursemetBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and can be turned into
    // a name for the error message.
    int id;
    // A labeled block: break missingId skips the remaining lookups and the return, and continues
    // at the error path after the block.
    missingId: {
      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.AmountField;
      TextView AmountField = ViewBindings.findChildViewById(rootView, id);
      if (AmountField == null) {
        break missingId;
      }

      id = R.id.ApprovedAmount;
      TextView ApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (ApprovedAmount == null) {
        break missingId;
      }

      id = R.id.ApprovedAmountField;
      TextView ApprovedAmountField = ViewBindings.findChildViewById(rootView, id);
      if (ApprovedAmountField == null) {
        break missingId;
      }

      id = R.id.Comment;
      TextView Comment = ViewBindings.findChildViewById(rootView, id);
      if (Comment == null) {
        break missingId;
      }

      id = R.id.CommentField;
      TextView CommentField = ViewBindings.findChildViewById(rootView, id);
      if (CommentField == null) {
        break missingId;
      }

      id = R.id.QueryReply;
      // Assigning the generic lookup result to EditText makes Java cast the found view. If a view
      // of another type sits under this id, ClassCastException is thrown rather than taking the
      // missing-id path.
      EditText QueryReply = ViewBindings.findChildViewById(rootView, id);
      if (QueryReply == null) {
        break missingId;
      }

      id = R.id.QueryShow;
      TextView QueryShow = ViewBindings.findChildViewById(rootView, id);
      if (QueryShow == null) {
        break missingId;
      }

      id = R.id.QueryShow_colon;
      TextView QueryShowColon = ViewBindings.findChildViewById(rootView, id);
      if (QueryShowColon == null) {
        break missingId;
      }

      id = R.id.QueryShowField;
      TextView QueryShowField = ViewBindings.findChildViewById(rootView, id);
      if (QueryShowField == null) {
        break missingId;
      }

      id = R.id.Reimbursement;
      TextView Reimbursement = ViewBindings.findChildViewById(rootView, id);
      if (Reimbursement == null) {
        break missingId;
      }

      id = R.id.ReimbursementField;
      TextView ReimbursementField = ViewBindings.findChildViewById(rootView, id);
      if (ReimbursementField == null) {
        break missingId;
      }

      id = R.id.Rejected;
      TextView Rejected = ViewBindings.findChildViewById(rootView, id);
      if (Rejected == null) {
        break missingId;
      }

      id = R.id.Rejected_colon;
      TextView RejectedColon = ViewBindings.findChildViewById(rootView, id);
      if (RejectedColon == null) {
        break missingId;
      }

      id = R.id.RejectedField;
      TextView RejectedField = ViewBindings.findChildViewById(rootView, id);
      if (RejectedField == null) {
        break missingId;
      }

      id = R.id.ReplyQuery;
      Button ReplyQuery = ViewBindings.findChildViewById(rootView, id);
      if (ReplyQuery == null) {
        break missingId;
      }

      id = R.id.ReplyQueryVerDivider;
      TextView ReplyQueryVerDivider = ViewBindings.findChildViewById(rootView, id);
      if (ReplyQueryVerDivider == null) {
        break missingId;
      }

      id = R.id.ReplyShow;
      TextView ReplyShow = ViewBindings.findChildViewById(rootView, id);
      if (ReplyShow == null) {
        break missingId;
      }

      id = R.id.ReplyShow_colon;
      TextView ReplyShowColon = ViewBindings.findChildViewById(rootView, id);
      if (ReplyShowColon == null) {
        break missingId;
      }

      id = R.id.ReplyShowField;
      TextView ReplyShowField = ViewBindings.findChildViewById(rootView, id);
      if (ReplyShowField == null) {
        break missingId;
      }

      id = R.id.Type;
      TextView Type = ViewBindings.findChildViewById(rootView, id);
      if (Type == null) {
        break missingId;
      }

      id = R.id.TypeField;
      TextView TypeField = ViewBindings.findChildViewById(rootView, id);
      if (TypeField == null) {
        break missingId;
      }

      id = R.id.allData;
      TextView allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = R.id.allDataField;
      TextView allDataField = ViewBindings.findChildViewById(rootView, id);
      if (allDataField == null) {
        break missingId;
      }

      id = R.id.chat_history;
      ImageView chatHistory = ViewBindings.findChildViewById(rootView, id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout1;
      LinearLayout reimbursementRowLlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout1 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout2;
      LinearLayout reimbursementRowLlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout2 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout3;
      LinearLayout reimbursementRowLlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout3 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout4;
      LinearLayout reimbursementRowLlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout4 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout5;
      LinearLayout reimbursementRowLlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout5 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout6;
      LinearLayout reimbursementRowLlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout6 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout7;
      LinearLayout reimbursementRowLlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout7 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout8;
      LinearLayout reimbursementRowLlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout8 == null) {
        break missingId;
      }

      id = R.id.reimbursement_row_llayout9;
      LinearLayout reimbursementRowLlayout9 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowLlayout9 == null) {
        break missingId;
      }

      // The id name has a double underscore, which the field name collapses into camel case as
      // reimbursementRowSubmitdatellayout.
      id = R.id.reimbursement_row__submitdatellayout;
      LinearLayout reimbursementRowSubmitdatellayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRowSubmitdatellayout == null) {
        break missingId;
      }

      id = R.id.submitdateData;
      TextView submitdateData = ViewBindings.findChildViewById(rootView, id);
      if (submitdateData == null) {
        break missingId;
      }

      id = R.id.submitdateField;
      TextView submitdateField = ViewBindings.findChildViewById(rootView, id);
      if (submitdateField == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast requires rootView itself to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new RejectedReimbursemetBinding((LinearLayout) rootView, Amount, AmountField,
          ApprovedAmount, ApprovedAmountField, Comment, CommentField, QueryReply, QueryShow,
          QueryShowColon, QueryShowField, Reimbursement, ReimbursementField, Rejected, RejectedColon,
          RejectedField, ReplyQuery, ReplyQueryVerDivider, ReplyShow, ReplyShowColon,
          ReplyShowField, Type, TypeField, allData, allDataField, chatHistory,
          reimbursementRowLlayout1, reimbursementRowLlayout2, reimbursementRowLlayout3,
          reimbursementRowLlayout4, reimbursementRowLlayout5, reimbursementRowLlayout6,
          reimbursementRowLlayout7, reimbursementRowLlayout8, reimbursementRowLlayout9,
          reimbursementRowSubmitdatellayout, submitdateData, submitdateField);
    }
    // Converts the numeric id that failed into its full resource name, in package:type/entry form,
    // so the message identifies the view. The local variable can share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing one of these ids fails at binding time
    // rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
