/*
 * Gives typed access to a layout whose root is a CardView holding one TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the text view by id and throws
 * a NullPointerException naming that id if it is absent. The root is exposed twice, through
 * getRoot and as custDetailsSbCv.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TextItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up: bind casts the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final TextView text1;

  private TextItemRowBinding(@NonNull CardView rootView, @NonNull CardView custDetailsSbCv,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.custDetailsSbCv = custDetailsSbCv;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while the add happens only in the branch below; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.text_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemRowBinding bind(@NonNull View rootView) {
    CardView custDetailsSbCv = (CardView) rootView;

    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the code after the block can name it in the exception.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TextItemRowBinding((CardView) rootView, custDetailsSbCv, text1);
    }
    // getResourceName returns the form package:type/entry, so a missing text view gives a message
    // ending in ":id/text1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
