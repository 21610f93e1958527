/*
 * Gives typed access to the act_contacts_list layout: an add button image, a list and the included
 * top bar. inflate builds the tree from the layout resource and passes its root to bind. bind
 * checks each required id in turn and wraps the top section in IncludeTop1Binding. It returns a
 * holder only when all three are present; otherwise it throws, naming the first missing id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  private ActContactsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in the order img_add, recyclerview, top, so the error names the earliest
      // absent one.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included top section's own children are resolved through its binding's bind.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new ActContactsListBinding((LinearLayout) rootView, imgAdd, recyclerview,
          binding_top);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
