/*
 * Holds typed references to the fragment_product_detail layout: a ConstraintLayout root and
 * twenty-one further fields. inflate turns the layout into a view tree and passes its root to
 * bind. bind finds twenty of those views by id in field order and stops at the first id it cannot
 * resolve. rootLayout is the one field not found by lookup: bind fills it by casting the root
 * itself, so it and getRoot() return the same object. Callers read the final public fields
 * directly; nothing in the class changes them after construction.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSmProduct;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, because bind casts one rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView btnBackProduct;

  @NonNull
  public final TextView cartBottomTotal;

  /**
   * This field and the next share the FrameLayout type, so only their ids keep them apart. bind
   * would not notice if the two ids were swapped.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fmBottomViewContainerProduct;

  @NonNull
  public final LinearLayout imageDotsIndicator;

  @NonNull
  public final TextView orderBtnContinue;

  /**
   * bind finds this RecyclerView but sets no adapter or layout manager on it, so it shows nothing
   * until a caller configures it.
   */
  @NonNull
  public final RecyclerView preOrderMiniCartBlock;

  /**
   * bind only finds this WebView and does not configure it or load any content.
   */
  @NonNull
  public final WebView productDescription;

  /**
   * productImagePager and productImageSlider are separate views with separate ids. bind does not
   * link them to each other or to imageDotsIndicator.
   */
  @NonNull
  public final ViewPager2 productImagePager;

  @NonNull
  public final RecyclerView productImageSlider;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPriceOriginal;

  @NonNull
  public final TextView productPriceSale;

  /**
   * The view under this id must be a SddsStepperHorizontalSmProduct or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SddsStepperHorizontalSmProduct productQtyBox;

  @NonNull
  public final LinearLayout quantityGroup;

  /**
   * Not a child lookup: bind assigns it the root cast to ConstraintLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtSelectedCinemaProduct;

  @NonNull
  public final TextView txtSelectedCityProduct;

  /**
   * Private and called only from bind, which checks every looked-up argument against null before
   * passing it.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull Button btnAddToCart,
      @NonNull ImageView btnBackProduct, @NonNull TextView cartBottomTotal,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout fmBottomViewContainerProduct,
      @NonNull LinearLayout imageDotsIndicator, @NonNull TextView orderBtnContinue,
      @NonNull RecyclerView preOrderMiniCartBlock, @NonNull WebView productDescription,
      @NonNull ViewPager2 productImagePager, @NonNull RecyclerView productImageSlider,
      @NonNull TextView productName, @NonNull TextView productPriceOriginal,
      @NonNull TextView productPriceSale,
      @NonNull SddsStepperHorizontalSmProduct productQtyBox,
      @NonNull LinearLayout quantityGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtPageTitle, @NonNull TextView txtSelectedCinemaProduct,
      @NonNull TextView txtSelectedCityProduct) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnAddToCart = btnAddToCart;
    this.btnBackProduct = btnBackProduct;
    this.cartBottomTotal = cartBottomTotal;
    this.contentFrame = contentFrame;
    this.fmBottomViewContainerProduct = fmBottomViewContainerProduct;
    this.imageDotsIndicator = imageDotsIndicator;
    this.orderBtnContinue = orderBtnContinue;
    this.preOrderMiniCartBlock = preOrderMiniCartBlock;
    this.productDescription = productDescription;
    this.productImagePager = productImagePager;
    this.productImageSlider = productImageSlider;
    this.productName = productName;
    this.productPriceOriginal = productPriceOriginal;
    this.productPriceSale = productPriceSale;
    this.productQtyBox = productQtyBox;
    this.quantityGroup = quantityGroup;
    this.rootLayout = rootLayout;
    this.txtPageTitle = txtPageTitle;
    this.txtSelectedCinemaProduct = txtSelectedCinemaProduct;
    this.txtSelectedCityProduct = txtSelectedCityProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container LayoutParams and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams. Attachment is the
    // separate addView step below.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any required id fails here at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order. On the first null, the break leaves id naming that view, and
      // the lookups after it are skipped.
      id = R.id.appBarLayoutProduct;
      AppBarLayout appBarLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBackProduct;
      ImageView btnBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProduct == null) {
        break missingId;
      }

      id = R.id.cartBottomTotal;
      TextView cartBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomTotal == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fmBottomViewContainerProduct;
      FrameLayout fmBottomViewContainerProduct = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomViewContainerProduct == null) {
        break missingId;
      }

      id = R.id.imageDotsIndicator;
      LinearLayout imageDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageDotsIndicator == null) {
        break missingId;
      }

      id = R.id.orderBtnContinue;
      TextView orderBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnContinue == null) {
        break missingId;
      }

      id = R.id.preOrderMiniCartBlock;
      RecyclerView preOrderMiniCartBlock = ViewBindings.findChildViewById(rootView, id);
      if (preOrderMiniCartBlock == null) {
        break missingId;
      }

      id = R.id.productDescription;
      // The generic lookup result is cast at this assignment, so a view of another type under this
      // id throws ClassCastException here, not the missing-view exception.
      WebView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImagePager;
      ViewPager2 productImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productImagePager == null) {
        break missingId;
      }

      id = R.id.productImageSlider;
      RecyclerView productImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (productImageSlider == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPriceOriginal;
      TextView productPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (productPriceOriginal == null) {
        break missingId;
      }

      id = R.id.productPriceSale;
      TextView productPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (productPriceSale == null) {
        break missingId;
      }

      id = R.id.productQtyBox;
      SddsStepperHorizontalSmProduct productQtyBox = ViewBindings.findChildViewById(rootView, id);
      if (productQtyBox == null) {
        break missingId;
      }

      id = R.id.quantityGroup;
      LinearLayout quantityGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityGroup == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root itself. id still holds quantityGroup's
      // id here, but nothing before the next assignment can break out, so the error message stays
      // accurate. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtSelectedCinemaProduct;
      TextView txtSelectedCinemaProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCinemaProduct == null) {
        break missingId;
      }

      id = R.id.txtSelectedCityProduct;
      TextView txtSelectedCityProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCityProduct == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. This casts the same rootView again, so
      // rootView and rootLayout end up as the same reference.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, appBarLayoutProduct,
          btnAddToCart, btnBackProduct, cartBottomTotal, contentFrame, fmBottomViewContainerProduct,
          imageDotsIndicator, orderBtnContinue, preOrderMiniCartBlock, productDescription,
          productImagePager, productImageSlider, productName, productPriceOriginal, productPriceSale,
          productQtyBox, quantityGroup, rootLayout, txtPageTitle, txtSelectedCinemaProduct,
          txtSelectedCityProduct);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is clearer
    // in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
