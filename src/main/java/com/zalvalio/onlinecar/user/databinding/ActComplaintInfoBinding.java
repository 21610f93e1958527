/*
 * Gives typed access to the act_complaint_info layout: a text input, a photo, a scroll container,
 * a picture list, four text views and the included top bar. The inflate overloads build the tree
 * from the layout resource and then defer to bind. bind resolves the ten required children one
 * after another and wraps the top section in IncludeTop1Binding. If any of them is absent, bind
 * throws instead of returning a partly filled holder, so every public field is non-null once
 * construction succeeds. The root must be a LinearLayout because bind casts it to one.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view with this id that is not an EditText makes the assignment in bind
   * fail with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * Looked up anywhere under the root, so it is found even though the other views may be nested
   * inside it.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView picRecyclerview;

  /**
   * Nested binding for the included top section; bind checks that the include exists before
   * wrapping it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  private ActComplaintInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imagePhoto, @NonNull NestedScrollView nestedscrollview,
      @NonNull RecyclerView picRecyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvDes, @NonNull TextView tvNickname, @NonNull TextView tvSubmit,
      @NonNull TextView tvT1, @NonNull TextView tvT2) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imagePhoto = imagePhoto;
    this.nestedscrollview = nestedscrollview;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if
    // requested, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checks follow declaration order, so the id reported is the earliest missing one. For
      // example, with ed_content present and image_photo absent, the error names image_photo even
      // if tv_t2 is also missing.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a generic View, because only IncludeTop1Binding knows its inner
      // structure.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast requires the layout's
      // outermost element to be a LinearLayout.
      return new ActComplaintInfoBinding((LinearLayout) rootView, edContent, imagePhoto,
          nestedscrollview, picRecyclerview, binding_top, tvDes, tvNickname, tvSubmit, tvT1, tvT2);
    }
    // Turns the last id tried into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
