/*
 * Binds layout md_audio_item_view and exposes its fileName text view and image view as fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up both views by ID
 * and returns an instance with both set, or it throws naming the first missing ID.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdAudioItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView image;

  private MdAudioItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdAudioItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to at this point; when attachToParent
    // is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.md_audio_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdAudioItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileName;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this layout's root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new MdAudioItemViewBinding((ConstraintLayout) rootView, fileName, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
