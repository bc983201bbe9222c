/*
 * View binding for layout_main_header that exposes three ImageViews found by id under a
 * ConstraintLayout root. inflate builds the tree and attaches it only if asked. bind looks up each
 * view in turn and either returns a complete binding or throws an exception naming the first id it
 * could not find.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renrora.co.il.R;

public final class LayoutMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnMyPlaylist;

  @NonNull
  public final ImageView btnUser;

  private LayoutMainHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView btnMyPlaylist, @NonNull ImageView btnUser) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnMyPlaylist = btnMyPlaylist;
    this.btnUser = btnUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, so parent only supplies layout parameters;
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    int id;
    // Any break leaves this labeled block and falls through to the throw; only the path where all
    // three lookups succeed returns. For example, if btnMyPlaylist is absent, id holds
    // R.id.btnMyPlaylist, and its resource name goes into the message.
    missingId: {
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnMyPlaylist;
      ImageView btnMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPlaylist == null) {
        break missingId;
      }

      id = R.id.btnUser;
      ImageView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutMainHeaderBinding((ConstraintLayout) rootView, btnMenu, btnMyPlaylist,
          btnUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
