/*
 * Binds the amap_info_window layout, which uses the same ids and view types as amap_info_window1:
 * a LinearLayout root holding snippet and title TextViews. Both inflate overloads end in bind.
 * bind returns an instance only when both children are found and throws otherwise.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class AmapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private AmapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView snippet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload never attaches the root and never touches a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amap_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The LinearLayout cast still throws a
      // ClassCastException if the layout's root is another type.
      return new AmapInfoWindowBinding((LinearLayout) rootView, snippet, title);
    }
    // getResourceName yields a package-qualified name in the form package:id/entry, such as
    // com.zalvalio.onlinecar.user:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
