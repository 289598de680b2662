/*
 * Gives typed access to the twelve child views of the activity_my_team_emp_detail_actvity layout
 * under a ConstraintLayout root. These include a date area with a picker image, an edit field, a
 * toolbar, a RecyclerView and four status count texts. The inflate methods inflate that layout and
 * pass it to bind. bind resolves each id in a fixed order and throws on the first missing one, so
 * every field of a returned binding is non-null. All references are final and set once in the
 * private constructor.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityMyTeamEmpDetailActvityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only casts the root to ConstraintLayout after all twelve lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final AppCompatImageView datePicker;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Declared as Toolbar. The lookup for R.id.linearLayout is assigned to this type, so the view
   * with that id must be a Toolbar or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The four status count texts are separate required views. Each one is looked up on its own, in
   * order 1 to 4.
   */
  @NonNull
  public final TextView statusCount1;

  @NonNull
  public final TextView statusCount2;

  @NonNull
  public final TextView statusCount3;

  @NonNull
  public final TextView statusCount4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  private ActivityMyTeamEmpDetailActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateLayout, @NonNull AppCompatImageView datePicker,
      @NonNull AppCompatEditText editText, @NonNull Toolbar linearLayout,
      @NonNull LinearLayout linearLayout5, @NonNull RecyclerView recycle,
      @NonNull TextView statusCount1, @NonNull TextView statusCount2,
      @NonNull TextView statusCount3, @NonNull TextView statusCount4, @NonNull TextView textView,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.recycle = recycle;
    this.statusCount1 = statusCount1;
    this.statusCount2 = statusCount2;
    this.statusCount3 = statusCount3;
    this.statusCount4 = statusCount4;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamEmpDetailActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamEmpDetailActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the flag below choosing whether to attach. A non-null
    // parent gives the root that container's layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_team_emp_detail_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamEmpDetailActvityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Twelve lookups run in declaration order, with id updated before each. If the first ten
    // succeed and textView is absent, id holds R.id.textView when the block is left, and the later
    // textView1 lookup never runs.
    missingId: {
      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_picker;
      AppCompatImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      Toolbar linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // A layout without any one of status_count_1 to status_count_4 makes bind stop at the
      // lowest-numbered one missing.
      id = R.id.status_count_1;
      TextView statusCount1 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount1 == null) {
        break missingId;
      }

      id = R.id.status_count_2;
      TextView statusCount2 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount2 == null) {
        break missingId;
      }

      id = R.id.status_count_3;
      TextView statusCount3 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount3 == null) {
        break missingId;
      }

      id = R.id.status_count_4;
      TextView statusCount4 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Only reached when all twelve views were found, so every @NonNull constructor argument
      // holds.
      return new ActivityMyTeamEmpDetailActvityBinding((ConstraintLayout) rootView, dateLayout,
          datePicker, editText, linearLayout, linearLayout5, recycle, statusCount1, statusCount2,
          statusCount3, statusCount4, textView, textView1);
    }
    // Builds the message from the resource name of the id recorded at the break, so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
