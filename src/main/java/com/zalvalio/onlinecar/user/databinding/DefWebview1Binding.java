/*
 * Binds the def_webview1 layout, a LinearLayout root holding a button, six LinearLayouts, a text
 * view, six WebViews and a nested top bar binding: fifteen views in all. inflate creates the view
 * tree and passes it to bind. bind checks each id in turn and returns an instance only when all
 * fifteen are found. Any failure throws a NullPointerException naming the first missing id, so a
 * partly built binding is never returned.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class DefWebview1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button but;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tv;

  /**
   * Each WebView field is a separate view with its own id. bind looks them up in alphabetical
   * order of their names, which puts x5webvie3 and x5webvie5 before x5webview.
   */
  @NonNull
  public final WebView x5webvie3;

  @NonNull
  public final WebView x5webvie5;

  @NonNull
  public final WebView x5webview;

  @NonNull
  public final WebView x5webview2;

  @NonNull
  public final WebView x5webview4;

  @NonNull
  public final WebView x5webview6;

  /**
   * Takes the views in the same order bind finds them and stores each unchanged in its matching
   * final field.
   */
  private DefWebview1Binding(@NonNull LinearLayout rootView, @NonNull Button but,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull LinearLayout lin5, @NonNull LinearLayout lin6,
      @NonNull IncludeTop1Binding top, @NonNull TextView tv, @NonNull WebView x5webvie3,
      @NonNull WebView x5webvie5, @NonNull WebView x5webview, @NonNull WebView x5webview2,
      @NonNull WebView x5webview4, @NonNull WebView x5webview6) {
    this.rootView = rootView;
    this.but = but;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.top = top;
    this.tv = tv;
    this.x5webvie3 = x5webvie3;
    this.x5webvie5 = x5webvie5;
    this.x5webview = x5webview;
    this.x5webview2 = x5webview2;
    this.x5webview4 = x5webview4;
    this.x5webview6 = x5webview6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.def_webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefWebview1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.but;
      Button but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }

      // The lin lookups run from lin1 to lin6. A gap at lin3 stops here with id left at R.id.lin3,
      // and lin4 to lin6 are never checked.
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      // top is resolved as a generic View and then passed to IncludeTop1Binding.bind, so its inner
      // views are checked by that binding rather than here.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The WebView lookups start here. Each result is assigned to a WebView variable, so the view
      // at each of these ids must be a WebView or a subclass, or a ClassCastException is thrown.
      id = R.id.x5webvie3;
      WebView x5webvie3 = ViewBindings.findChildViewById(rootView, id);
      if (x5webvie3 == null) {
        break missingId;
      }

      id = R.id.x5webvie5;
      WebView x5webvie5 = ViewBindings.findChildViewById(rootView, id);
      if (x5webvie5 == null) {
        break missingId;
      }

      id = R.id.x5webview;
      WebView x5webview = ViewBindings.findChildViewById(rootView, id);
      if (x5webview == null) {
        break missingId;
      }

      id = R.id.x5webview2;
      WebView x5webview2 = ViewBindings.findChildViewById(rootView, id);
      if (x5webview2 == null) {
        break missingId;
      }

      id = R.id.x5webview4;
      WebView x5webview4 = ViewBindings.findChildViewById(rootView, id);
      if (x5webview4 == null) {
        break missingId;
      }

      id = R.id.x5webview6;
      WebView x5webview6 = ViewBindings.findChildViewById(rootView, id);
      if (x5webview6 == null) {
        break missingId;
      }

      // Reaching the constructor call means all fifteen lookups passed. The cast on rootView
      // additionally requires a LinearLayout root.
      return new DefWebview1Binding((LinearLayout) rootView, but, lin1, lin2, lin3, lin4, lin5, lin6,
          binding_top, tv, x5webvie3, x5webvie5, x5webview, x5webview2, x5webview4, x5webview6);
    }
    // getResourceName maps the stored id back to its name, for example id/x5webview4 when that is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
