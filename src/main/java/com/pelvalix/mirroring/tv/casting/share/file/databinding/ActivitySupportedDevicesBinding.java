/*
 * Maps the activity_supported_devices layout to typed view references, so callers can reach each
 * child without searching for it by id themselves. Either inflate overload inflates the layout and
 * passes the new root to bind. bind finds every required child by id in a fixed order, wraps two
 * of them in nested bindings, and hands all results to the private constructor. A binding exists
 * only once all 40 lookups succeed: the first missing id stops bind with a NullPointerException
 * that names that id, so no partly filled instance is ever built. Instances keep only view
 * references, and getRoot returns the root ConstraintLayout.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.nativead.api.ATNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivitySupportedDevicesBinding implements ViewBinding {

    /**
     * Found from R.id.ad_layout_it, the first id bind searches for; if it is absent, the exception
     * names it before any other lookup runs.
     */
    @NonNull
    public final LinearLayout adLayoutIt;

    /**
     * Searched for second. Like every public field here, it is never null on a built instance,
     * because bind throws instead of returning a partial binding.
     */
    @NonNull
    public final LinearLayout adLayoutIt2;

    /**
     * Filled from the constructor's first ImageView parameter. The next eight ImageView parameters
     * go to image1 through image8, so each image field takes the parameter numbered one higher
     * than its own name.
     */
    @NonNull
    public final ImageView backBtn;

    /**
     * bind matches R.id.fl_adplaceholder_main by id only. A view with that id that is not a
     * FrameLayout fails the cast with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final FrameLayout flAdplaceholderMain;

    @NonNull
    public final FrameLayout flAdplaceholderMain2;

    /**
     * Fed by the parameter imageView2. For example, image8 is fed by imageView9 because backBtn
     * already takes the first ImageView parameter.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ImageView image8;

    /**
     * Takes imageView10, the last ImageView parameter. It is found from R.id.imageMirroring just
     * before the nested lookup of R.id.inclue.
     */
    @NonNull
    public final ImageView imageMirroring;

    /**
     * A nested binding, not a view. bind finds R.id.inclue as a plain View and passes it to
     * LayoutNativeSelflayotBinding.bind, so the children in that part of the tree are reached
     * through this object.
     */
    @NonNull
    public final LayoutNativeSelflayotBinding inclue;

    /**
     * Fed by the parameter constraintLayout2, because constraintLayout is taken by the root;
     * layout8 therefore comes from constraintLayout9. In bind the locals are not shifted, so its
     * local constraintLayout already holds layout1.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final ConstraintLayout layout6;

    @NonNull
    public final ConstraintLayout layout7;

    @NonNull
    public final ConstraintLayout layout8;

    /**
     * Fed by the parameter linearLayout3, since the first two LinearLayout parameters go to
     * adLayoutIt and adLayoutIt2.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Found from R.id.main_scrollview and cast to ScrollView; a view with that id of another type
     * throws ClassCastException inside bind.
     */
    @NonNull
    public final ScrollView mainScrollview;

    /**
     * Typed as ATNativeView from the com.anythink native ad API. bind casts the view found at
     * R.id.native_ad_view to that class.
     */
    @NonNull
    public final ATNativeView nativeAdView;

    /**
     * A second nested binding. The View at R.id.native_selfrender_view is wrapped by
     * ToponNativeSelfBinding.bind before bind moves on to the shimmer containers.
     */
    @NonNull
    public final ToponNativeSelfBinding nativeSelfrenderView;

    /**
     * The view passed to bind, cast to ConstraintLayout. It is the object getRoot returns and is
     * the only field bind does not search for by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of four ShimmerFrameLayout fields, assigned in parameter order: shimmerFrameLayout to
     * shimmerLayoutMain, then shimmerLayoutMain2, shimmerViewContainer and shimmerViewContainer2.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutMain;

    @NonNull
    public final ShimmerFrameLayout shimmerLayoutMain2;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer2;

    /**
     * Fed by the parameter textView. textView2 to textView8 take parameters with the same names,
     * and the extra textView9 becomes tvTitle.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Found from R.id.tv_title, the last id bind searches for. Reaching this lookup means all 39
     * earlier ones succeeded.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and this constructor only stores
     * references. Arguments are positional, and several parameter names are shifted from the
     * fields they fill (imageView2 to image1, constraintLayout2 to layout1, linearLayout3 to
     * linearLayout4). Adding or reordering a view therefore means changing this signature, its
     * assignments and the call in bind together.
     */
    private ActivitySupportedDevicesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull LayoutNativeSelflayotBinding layoutNativeSelflayotBinding, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9, @NonNull LinearLayout linearLayout3, @NonNull ScrollView scrollView, @NonNull ATNativeView aTNativeView, @NonNull ToponNativeSelfBinding toponNativeSelfBinding, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout2, @NonNull ShimmerFrameLayout shimmerFrameLayout3, @NonNull ShimmerFrameLayout shimmerFrameLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = constraintLayout;
        this.adLayoutIt = linearLayout;
        this.adLayoutIt2 = linearLayout2;
        this.backBtn = imageView;
        this.flAdplaceholderMain = frameLayout;
        this.flAdplaceholderMain2 = frameLayout2;
        this.image1 = imageView2;
        this.image2 = imageView3;
        this.image3 = imageView4;
        this.image4 = imageView5;
        this.image5 = imageView6;
        this.image6 = imageView7;
        this.image7 = imageView8;
        this.image8 = imageView9;
        this.imageMirroring = imageView10;
        this.inclue = layoutNativeSelflayotBinding;
        this.layout1 = constraintLayout2;
        this.layout2 = constraintLayout3;
        this.layout3 = constraintLayout4;
        this.layout4 = constraintLayout5;
        this.layout5 = constraintLayout6;
        this.layout6 = constraintLayout7;
        this.layout7 = constraintLayout8;
        this.layout8 = constraintLayout9;
        this.linearLayout4 = linearLayout3;
        this.mainScrollview = scrollView;
        this.nativeAdView = aTNativeView;
        this.nativeSelfrenderView = toponNativeSelfBinding;
        this.shimmerLayoutMain = shimmerFrameLayout;
        this.shimmerLayoutMain2 = shimmerFrameLayout2;
        this.shimmerViewContainer = shimmerFrameLayout3;
        this.shimmerViewContainer2 = shimmerFrameLayout4;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvTitle = textView9;
    }

    /**
     * Finds each required descendant of view by id, outermost lookup first, and returns a binding
     * only when all of them are found. The casts assume each id belongs to a view of the declared
     * type. The root is used as given and is expected to be the layout's ConstraintLayout.
     */
    @NonNull
    public static ActivitySupportedDevicesBinding bind(@NonNull View view) {
        // i is reused for every id and set just before each search, so the exception at the end
        // can report whichever lookup came back null.
        int i = R.id.ad_layout_it;
        // ViewBindings.findChildViewById searches the descendants of view for the id and returns
        // null when none matches. That null is what sends control out of the nested if chain.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.ad_layout_it2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.back_btn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.fl_adplaceholder_main;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.fl_adplaceholder_main2;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout2 != null) {
                            i = R.id.image1;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.image2;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = R.id.image3;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView4 != null) {
                                        i = R.id.image4;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView5 != null) {
                                            i = R.id.image5;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView6 != null) {
                                                i = R.id.image6;
                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView7 != null) {
                                                    i = R.id.image7;
                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView8 != null) {
                                                        i = R.id.image8;
                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView9 != null) {
                                                            i = R.id.imageMirroring;
                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView10 != null) {
                                                                i = R.id.inclue;
                                                                // Found as a plain View with no cast, because the
                                                                // nested binding class does the typing of its own
                                                                // children.
                                                                View viewD = ViewBindings.findChildViewById(view, i);
                                                                if (viewD != null) {
                                                                    // The nested bind runs on viewD before layout1 is
                                                                    // searched; i moves to R.id.layout1 only after this
                                                                    // call returns.
                                                                    LayoutNativeSelflayotBinding layoutNativeSelflayotBindingBind = LayoutNativeSelflayotBinding.bind(viewD);
                                                                    i = R.id.layout1;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.layout2;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.layout3;
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (constraintLayout3 != null) {
                                                                                i = R.id.layout4;
                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (constraintLayout4 != null) {
                                                                                    i = R.id.layout5;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (constraintLayout5 != null) {
                                                                                        i = R.id.layout6;
                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (constraintLayout6 != null) {
                                                                                            i = R.id.layout7;
                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (constraintLayout7 != null) {
                                                                                                i = R.id.layout8;
                                                                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout8 != null) {
                                                                                                    i = R.id.linearLayout4;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        i = R.id.main_scrollview;
                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (scrollView != null) {
                                                                                                            i = R.id.native_ad_view;
                                                                                                            // The cast to the ad SDK's ATNativeView happens as
                                                                                                            // soon as the view is found, before the nested
                                                                                                            // self-render binding is built.
                                                                                                            ATNativeView aTNativeView = (ATNativeView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (aTNativeView != null) {
                                                                                                                i = R.id.native_selfrender_view;
                                                                                                                // Like inclue, found untyped and wrapped in its own
                                                                                                                // binding on the next line.
                                                                                                                View viewD2 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (viewD2 != null) {
                                                                                                                    ToponNativeSelfBinding toponNativeSelfBindingBind = ToponNativeSelfBinding.bind(viewD2);
                                                                                                                    i = R.id.shimmerLayout_main;
                                                                                                                    // The four shimmer containers are searched in the
                                                                                                                    // same order in which the constructor assigns them
                                                                                                                    // to fields.
                                                                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (shimmerFrameLayout != null) {
                                                                                                                        i = R.id.shimmerLayout_main2;
                                                                                                                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (shimmerFrameLayout2 != null) {
                                                                                                                            i = R.id.shimmer_view_container;
                                                                                                                            ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (shimmerFrameLayout3 != null) {
                                                                                                                                i = R.id.shimmer_view_container2;
                                                                                                                                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (shimmerFrameLayout4 != null) {
                                                                                                                                    i = R.id.textView1;
                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView != null) {
                                                                                                                                        i = R.id.textView2;
                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i = R.id.textView3;
                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                i = R.id.textView4;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i = R.id.textView5;
                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                        i = R.id.textView6;
                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                            i = R.id.textView7;
                                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                i = R.id.textView8;
                                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                    i = R.id.tv_title;
                                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                        // Reached only after every lookup succeeds. The root
                                                                                                                                                                        // itself is cast here, so a root that is not a
                                                                                                                                                                        // ConstraintLayout throws ClassCastException only
                                                                                                                                                                        // after every child was found. Argument order must
                                                                                                                                                                        // match the constructor exactly: the nested bindings
                                                                                                                                                                        // sit between imageView10 and the layouts, and
                                                                                                                                                                        // between aTNativeView and the shimmer containers.
                                                                                                                                                                        return new ActivitySupportedDevicesBinding((ConstraintLayout) view, linearLayout, linearLayout2, imageView, frameLayout, frameLayout2, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, layoutNativeSelflayotBindingBind, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, linearLayout3, scrollView, aTNativeView, toponNativeSelfBindingBind, shimmerFrameLayout, shimmerFrameLayout2, shimmerFrameLayout3, shimmerFrameLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, because control falls out of every enclosing if.
        // For example, with R.id.image3 absent, i was last set to R.id.image3, so getResourceName
        // puts its full resource name in the message and no later id is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same as the three-argument form with no parent and no attaching. With a null parent, the
     * root's layout attributes in the XML are not turned into LayoutParams, so a caller that adds
     * the root elsewhere must supply its own.
     */
    @NonNull
    public static ActivitySupportedDevicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the ConstraintLayout bind received, declared with that narrower type rather than
     * View.
     */
    @Override // binding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when attachToParent is false. With true and a null parent,
     * addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static ActivitySupportedDevicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup but with attach set to false lets the parent supply
        // LayoutParams while returning the inflated root itself rather than the parent. bind needs
        // that root, because it searches it for children and casts it to ConstraintLayout.
        View viewInflate = layoutInflater.inflate(R.layout.activity_supported_devices, viewGroup, false);
        if (attachToParent) {
            // Attached by hand before bind runs, so if bind then throws, the root stays in the
            // parent.
            viewGroup.addView(viewInflate);
        }
        // bind runs last, so a missing child surfaces from inflate as bind's NullPointerException.
        return bind(viewInflate);
    }
}
