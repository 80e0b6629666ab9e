/*
 * Maps the activity_introc layout onto typed references: two buttons, an ImageView, a ScrollView,
 * a TextView and a YouTubePlayerView. inflate creates the view tree and gives its root to bind.
 * bind locates all six views by id and only then calls the private constructor. If any view is
 * missing, bind throws a NullPointerException with that view's resource name instead of returning
 * a partial binding.
 */
package com.garrerel.garrerel_client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.garrerel.garrerel_client.R;

public final class ActivityIntrocBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out by getRoot; bind casts the root it receives to
   * ConstraintLayout, so the layout must use one as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backIntrocBtn;

  @NonNull
  public final Button finishIntrocBtn;

  @NonNull
  public final ImageView logoIntroc;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView titleIntrocEt;

  /**
   * The YouTubePlayerView found under the layout's yt_introb_player id; its type comes from the
   * YouTube player library, so the lookup is typed to that class.
   */
  @NonNull
  public final YouTubePlayerView ytIntrobPlayer;

  /**
   * Only bind calls this, after confirming that all six views were found.
   */
  private ActivityIntrocBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backIntrocBtn, @NonNull Button finishIntrocBtn,
      @NonNull ImageView logoIntroc, @NonNull ScrollView scrollView3,
      @NonNull TextView titleIntrocEt, @NonNull YouTubePlayerView ytIntrobPlayer) {
    this.rootView = rootView;
    this.backIntrocBtn = backIntrocBtn;
    this.finishIntrocBtn = finishIntrocBtn;
    this.logoIntroc = logoIntroc;
    this.scrollView3 = scrollView3;
    this.titleIntrocEt = titleIntrocEt;
    this.ytIntrobPlayer = ytIntrobPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a container and leaves it detached; the caller places getRoot()
   * itself.
   */
  @NonNull
  public static ActivityIntrocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as addView is invoked on it.
   */
  @NonNull
  public static ActivityIntrocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root even when parent is given,
    // so bind searches the right tree; attaching, if wanted, is the next step.
    View root = inflater.inflate(R.layout.activity_introc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so a break leaves id pointing at the missing
   * view; for example, a missing scrollView3 leaves id equal to R.id.scrollView3.
   */
  @NonNull
  public static ActivityIntrocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_introc_btn;
      Button backIntrocBtn = ViewBindings.findChildViewById(rootView, id);
      if (backIntrocBtn == null) {
        break missingId;
      }

      id = R.id.finish_introc_btn;
      Button finishIntrocBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishIntrocBtn == null) {
        break missingId;
      }

      id = R.id.logo_introc;
      ImageView logoIntroc = ViewBindings.findChildViewById(rootView, id);
      if (logoIntroc == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.title_introc_et;
      TextView titleIntrocEt = ViewBindings.findChildViewById(rootView, id);
      if (titleIntrocEt == null) {
        break missingId;
      }

      id = R.id.yt_introb_player;
      // Null here means no view with this id beneath rootView; a view of a different class under
      // the id fails with ClassCastException at this assignment.
      YouTubePlayerView ytIntrobPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytIntrobPlayer == null) {
        break missingId;
      }

      return new ActivityIntrocBinding((ConstraintLayout) rootView, backIntrocBtn, finishIntrocBtn,
          logoIntroc, scrollView3, titleIntrocEt, ytIntrobPlayer);
    }
    // The int id is turned into a name of the form package:id/entry, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
