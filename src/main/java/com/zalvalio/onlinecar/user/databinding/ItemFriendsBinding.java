/*
 * Holds direct references to the views of the item_friends layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds seven children by id, takes the
 * root itself as lin, and passes everything to the private constructor. A missing child stops bind
 * with NullPointerException naming that id, so a returned binding has no null fields.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutAge;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  /**
   * Not a child lookup. bind sets it to the root, so lin and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path that creates an instance, and it checks every view first.
   */
  private ItemFriendsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framelayoutAge,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex, @NonNull ImageView imgVip,
      @NonNull LinearLayout lin, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.framelayoutAge = framelayoutAge;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.lin = lin;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only provides layout params and the returned
    // view is the item root. Attaching is a separate step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A break leaves this block for the error path with id set to the failing lookup. Views are
    // checked in order, so only the first missing one is reported.
    missingId: {
      id = R.id.framelayout_age;
      FrameLayout framelayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutAge == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the child lookups search the root's
      // descendants. This cast runs before the last three lookups, so a root that is not a
      // LinearLayout throws ClassCastException even if tv_age is missing.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFriendsBinding((LinearLayout) rootView, framelayoutAge, imgHead, imgSex,
          imgVip, lin, tvAge, tvName, tvTime);
    }
    // Converts the failing id to its full package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
