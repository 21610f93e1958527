/*
 * Wraps the include_search2 layout so callers reach its text field and root as typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and ends in bind, or a
 * caller hands an existing root straight to bind. bind resolves each view once, and the final
 * fields never change afterward.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linSearch;

  private IncludeSearch2Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linSearch) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linSearch = linSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params for the root,
    // and addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // linSearch is the root itself, cast rather than looked up, so it is the same object getRoot
      // returns. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linSearch = (LinearLayout) rootView;

      return new IncludeSearch2Binding((LinearLayout) rootView, edContent, linSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
