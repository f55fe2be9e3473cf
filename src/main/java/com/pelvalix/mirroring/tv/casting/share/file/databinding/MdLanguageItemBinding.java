/*
 * Binds the md_language_item layout, one list row, to typed fields for its selection image, icon,
 * name text and root layout. inflate produces the row and hands it to bind, which looks up the
 * three child ids in order and throws a NullPointerException carrying the resource name of the
 * first one missing.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdLanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final ImageView languageIcon;

  /**
   * Holds the same RelativeLayout object as rootView, so getRoot and this field are two names for
   * the row's root.
   */
  @NonNull
  public final RelativeLayout mainLangItemLayout;

  @NonNull
  public final TextView tvLanguageName;

  private MdLanguageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelection,
      @NonNull ImageView languageIcon, @NonNull RelativeLayout mainLangItemLayout,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.imgSelection = imgSelection;
    this.languageIcon = languageIcon;
    this.mainLangItemLayout = mainLangItemLayout;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but only the addView below attaches the
    // row, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.md_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdLanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSelection;
      ImageView imgSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // The row's root is used as the item layout directly, with no id check, so this step never
      // reports a missing view; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout mainLangItemLayout = (RelativeLayout) rootView;

      id = R.id.tvLanguageName;
      TextView tvLanguageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new MdLanguageItemBinding((RelativeLayout) rootView, imgSelection, languageIcon,
          mainLangItemLayout, tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
