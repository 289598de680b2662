/*
 * Binds one query chat row to typed references. inflate loads query_chat_row and passes its
 * LinearLayout root to bind, which finds three TextViews and one inner LinearLayout by id. All
 * four lookups must succeed before the private constructor runs, so every public field is non-null
 * once a binding exists. The first missing id ends bind with a NullPointerException that names
 * that id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class QueryChatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryChatRowNameTextview;

  @NonNull
  public final TextView queryChatRowTimestampTextview;

  @NonNull
  public final TextView queryChatRowXmlTextview;

  @NonNull
  public final LinearLayout sublinearlayout1Querychatrow;

  private QueryChatRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryChatRowNameTextview,
      @NonNull TextView queryChatRowTimestampTextview, @NonNull TextView queryChatRowXmlTextview,
      @NonNull LinearLayout sublinearlayout1Querychatrow) {
    // Stored only after bind has checked every child, so a constructed binding never holds a null
    // view.
    this.rootView = rootView;
    this.queryChatRowNameTextview = queryChatRowNameTextview;
    this.queryChatRowTimestampTextview = queryChatRowTimestampTextview;
    this.queryChatRowXmlTextview = queryChatRowXmlTextview;
    this.sublinearlayout1Querychatrow = sublinearlayout1Querychatrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the row's own root, with parent used only for
    // LayoutParams. When attachToParent is true, the row is added afterward, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.query_chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryChatRowBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the id just searched,
    // which skips the constructor call.
    missingId: {
      id = R.id.query_chat_row_name_textview;
      // Returns null when no descendant has this id. A view of a different class under the id
      // fails the cast on assignment instead.
      TextView queryChatRowNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (queryChatRowNameTextview == null) {
        break missingId;
      }

      id = R.id.query_chat_row_timestamp_textview;
      TextView queryChatRowTimestampTextview = ViewBindings.findChildViewById(rootView, id);
      if (queryChatRowTimestampTextview == null) {
        break missingId;
      }

      id = R.id.query_chat_row_xml_textview;
      TextView queryChatRowXmlTextview = ViewBindings.findChildViewById(rootView, id);
      if (queryChatRowXmlTextview == null) {
        break missingId;
      }

      // Found by id like the TextViews, not taken from the root, so the layout must declare it as
      // a separate element.
      id = R.id.sublinearlayout1_querychatrow;
      LinearLayout sublinearlayout1Querychatrow = ViewBindings.findChildViewById(rootView, id);
      if (sublinearlayout1Querychatrow == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // only after all four lookups have succeeded.
      return new QueryChatRowBinding((LinearLayout) rootView, queryChatRowNameTextview,
          queryChatRowTimestampTextview, queryChatRowXmlTextview, sublinearlayout1Querychatrow);
    }
    // For example, if query_chat_row_xml_textview is absent, the first two lookups succeed and the
    // third breaks with id equal to that id. getResourceName then turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
