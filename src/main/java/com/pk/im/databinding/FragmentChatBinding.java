/*
 * Ties the views of the fragment_chat layout to typed final fields. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and then either builds the
 * binding or throws with the resource name of the first id it could not find. The constructor is
 * private and only bind calls it, so every binding holds all five views.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;
import com.pk.im.view.InputView;
import com.pk.im.view.MessageRecyclerView;

/**
 * Binding for fragment_chat. The root must be a LinearLayout, and all five child views must be
 * present.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView messageRecyclerview;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final LinearLayout voiceRecordingView;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView messageRecyclerview, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull LinearLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.messageRecyclerview = messageRecyclerview;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout root
    // itself rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left.
    int id;
    // Each failed lookup leaves the labeled block with break, and control reaches the error code
    // after the block with id still set. Only when all five views are found does the return inside
    // the block run.
    missingId: {
      id = R.id.chat_input_layout;
      // Lookups run in the order of the fields, so the error names the first missing view in that
      // order.
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      MessageRecyclerView messageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      LinearLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all the children have been
      // found.
      return new FragmentChatBinding((LinearLayout) rootView, chatInputLayout,
          messageRecyclerview, recordingIcon, recordingTips, voiceRecordingView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
