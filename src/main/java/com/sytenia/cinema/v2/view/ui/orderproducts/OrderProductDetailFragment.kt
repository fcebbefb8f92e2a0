/*
 * Shows one product's detail page (name, prices, HTML description, swipeable image gallery,
 * quantity stepper) and lets the user add it to the pre-order cart or open the cart screen. The
 * product id comes from the navigation arguments. The detail and cart quote arrive through
 * LiveData on the shared OrderProductViewModel, and those observers fill the views and the mini
 * cart strip. A location picker writes the chosen location into the shared HomeCinemaViewModel and
 * enables the cinema field once the location lookup returns. onViewCreated wires every listener
 * and observer, and onResume refreshes the cart each time the page comes back.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentProductDetailBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.product.ColorVariantDetail
import com.sytenia.cinema.v2.model.product.ProductDetail
import com.sytenia.cinema.v2.model.product.ProductVariant
import com.sytenia.cinema.v2.model.product.Size
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSmProduct
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCartFragmentDirections
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderMiniCartAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.cinema.HomeCinemaViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderProductDetailFragment : BaseFragment() {

    /**
     * sharedViewModel scopes this to the host activity, so the quote and cart state are the same
     * instance other cart screens use.
     */
    private val viewModel: OrderProductViewModel by sharedViewModel()

    /**
     * Also activity-scoped, so a location saved here can be seen by other screens that share it.
     */
    private val viewModelHome: HomeCinemaViewModel by sharedViewModel()

    /**
     * productItem is nullable; when it is null no detail is loaded and the stepper is not
     * configured.
     */
    private val args: OrderProductDetailFragmentArgs by navArgs()

    /**
     * Set in onCreateView, then rebound in onViewCreated to the same root view.
     */
    lateinit var fragmentProductDetailBinding: FragmentProductDetailBinding

    /**
     * Assigned only when a non-null detail arrives, so handleAddToCart must check isInitialized
     * before reading it.
     */
    private lateinit var currentProductItem: ProductDetail

    private var waitingDialog: Dialog? = null

    private var selectedColor: ColorVariantDetail? = null

    private var selectedSize: Size? = null

    /**
     * Written by renderVariants from the product's children.
     */
    private var allVariants: List<ProductVariant> = emptyList()

    override fun layoutRes(): Int? {
        return R.layout.fragment_product_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentProductDetailBinding = FragmentProductDetailBinding.inflate(
            inflater,
            container, false
        )
        return fragmentProductDetailBinding.root
    }

    private lateinit var miniCartAdapter: PreOrderMiniCartAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view that onCreateView returned gives a binding over the same inflated
        // hierarchy.
        fragmentProductDetailBinding = FragmentProductDetailBinding.bind(view)

        // Created once per view here and dismissed in onStop.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        val pageType = args.productItem
        // The cinema field stays disabled and half transparent until a location lookup in
        // showLocationPicker completes.
        fragmentProductDetailBinding.txtSelectedCinemaProduct.apply {
            isEnabled = false
            alpha = 0.5f
        }
        fragmentProductDetailBinding.txtPageTitle.text = pageType?.name
        fragmentProductDetailBinding.fmBottomViewContainerProduct.show()
        fragmentProductDetailBinding.cartBottomTotal.text = getString(R.string.str_cart)

        // Stores the latest quote on the view model, where goToCart reads it. The subtotal is
        // grouped with US separators, so 125000 becomes "125,000" followed by the currency string,
        // and a null quote or subtotal shows 0.
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            viewModel.quote = quote
            fragmentProductDetailBinding.cartBottomTotal.text = Html.fromHtml(
                String.format(
                    Locale.US, "%,d", quote?.subtotal?: 0
                )+ this.getString(R.string.str_vnd)
            )
        }

        fragmentProductDetailBinding.orderBtnContinue.setOnSingleClickListener(500) {
            goToCart()
        }
        fragmentProductDetailBinding.btnBackProduct.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // The detail request and its observer are set up only when a product was passed in.
        pageType?.let { item ->
            viewModel.loadProductDetail(item.id)
            viewModel.eventProductDetailResponse.observe(viewLifecycleOwner) {
                it?.let {
                    currentProductItem = it
                    fragmentProductDetailBinding.productName.text = it.name
                    // A price of 0 or less leaves the sale price view with whatever text the
                    // layout gives it.
                    if (it.price > 0){
                        fragmentProductDetailBinding.productPriceSale.text = Html.fromHtml(
                            String.format(
                                Locale.US, "%,d", it.price
                            )+ "\u0110"
                        )
                    }
                    // The original price is shown only as a markdown: with price 80000 and
                    // oldPrice 100000 it reads "100,000" plus the symbol, struck through; an equal
                    // or lower old price is not shown.
                    if (it.oldPrice > 0 && it.oldPrice > it.price){
                        fragmentProductDetailBinding.productPriceOriginal.apply {
                            text = Html.fromHtml(
                                String.format(
                                    Locale.US, "%,d", it.oldPrice
                                )+ "\u0110"
                            )
                            // OR-ing the flag keeps the paint flags already on the view and adds
                            // the strike-through.
                            paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                        }
                    }
                    fragmentProductDetailBinding.productDescription.apply {
                        settings.javaScriptEnabled = true
                        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                        // The description is HTML loaded with JavaScript enabled and an empty base
                        // URL; single-column layout fits it to the screen width.
                        loadDataWithBaseURL("", it.description, "", "", "")
                    }

                    // Prepare image list
                    val allImages = listOf(it.image) + (it.gallery ?: emptyList())
                    // The adapter's tap callback clicks the pager itself, which runs the
                    // fullscreen listener set below.
                    val imageAdapter = ProductImagePagerAdapter(allImages) {
                        fragmentProductDetailBinding.productImagePager.performClick()
                    }
                    fragmentProductDetailBinding.productImagePager.adapter = imageAdapter

                    // Setup image slider thumbnail strip; tapping a thumbnail scrolls the pager
                    var currentImageIndex = 0
                    // Tapping thumbnail N scrolls the pager to N and redraws the dots;
                    // onPageSelected then also fires for that page.
                    val sliderAdapter = ProductImageSliderAdapter(allImages) { position ->
                        currentImageIndex = position
                        fragmentProductDetailBinding.productImagePager.setCurrentItem(position, true)
                        updateDotsIndicator(fragmentProductDetailBinding.imageDotsIndicator, allImages.size, position)
                    }
                    fragmentProductDetailBinding.productImageSlider.adapter = sliderAdapter
                    fragmentProductDetailBinding.productImageSlider.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    // Setup dots indicator (initial)
                    updateDotsIndicator(fragmentProductDetailBinding.imageDotsIndicator, allImages.size, 0)

                    // Update dots on image page change
                    fragmentProductDetailBinding.productImagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            currentImageIndex = position
                            updateDotsIndicator(fragmentProductDetailBinding.imageDotsIndicator, allImages.size, position)
                            sliderAdapter.updateSelected(position)
                            fragmentProductDetailBinding.productImageSlider.scrollToPosition(position)
                        }
                    })

                    // Each tap builds a new fullscreen dialog holding one black-backed ImageView;
                    // tapping the image dismisses it.
                    fragmentProductDetailBinding.productImagePager.setOnClickListener {
                        // Open a fullscreen dialog to show the current selected image only
                        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                        val imageView = ImageView(context)
                        Glide.with(this)
                            .load(allImages[currentImageIndex]) // Show current selected image
                            .into(imageView)
                        imageView.setBackgroundColor(android.graphics.Color.BLACK)
                        imageView.setOnClickListener { dialog.dismiss() } // Tap to close
                        dialog.setContentView(imageView)
                        dialog.show()
                    }

                }
            }

            // The stepper is capped at 10 and starts at 1. onChanged is empty, so handleAddToCart
            // reads currentQuantity at click time.
            fragmentProductDetailBinding.productQtyBox.apply {
                maxQuanity = 10
                currentQuantity = 1
                mOnAction = object : SddsStepperHorizontalSmProduct.IOnClick {
                    override fun onChanged(currentQuantity: Int) {
                    }
                }

            }
        }

        // The location list is fetched only when the network is up; otherwise the disconnect
        // dialog is shown and no picker opens.
        fragmentProductDetailBinding.txtSelectedCityProduct.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            } else {
                showLocationPicker(viewModelHome.getLocations())
            }
        }

        fragmentProductDetailBinding.btnAddToCart.setOnClickListener {
            handleAddToCart()
        }

        // Setup mini cart adapter
        miniCartAdapter = PreOrderMiniCartAdapter(
            onItemSelected = { },
            onClose = { item ->
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_combo_removeCombo")
                viewModel.removeCartItem(item.id)
            }
        )
        fragmentProductDetailBinding.preOrderMiniCartBlock.adapter = miniCartAdapter
        fragmentProductDetailBinding.preOrderMiniCartBlock.layoutManager =
            LinearLayoutManager(fragmentProductDetailBinding.preOrderMiniCartBlock.context, LinearLayoutManager.HORIZONTAL, false)

        // Update the mini cart when the quote changes
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            if (quote == null) {
                fragmentProductDetailBinding.preOrderMiniCartBlock.gone()
                return@observe
            }
            if (quote.items.size == 0) {
                fragmentProductDetailBinding.preOrderMiniCartBlock.gone()
            } else {
                miniCartAdapter.setData(quote.items)
                fragmentProductDetailBinding.preOrderMiniCartBlock.show()
            }
        }

        // Initial load to show the current cart
        viewModel.refreshCart()

    }

    /**
     * Rebuilds every dot on each call rather than toggling one. For size 3 and selectedIndex 1 the
     * dots are inactive, active, inactive; size 0 leaves the layout empty. The margins of 6 are in
     * pixels.
     */
    fun updateDotsIndicator(dotsLayout: LinearLayout, size: Int, selectedIndex: Int) {
        dotsLayout.removeAllViews()
        for (i in 0 until size){
            val dot = ImageView(dotsLayout.context).apply {
                setImageResource(if (i == selectedIndex) R.drawable.dot_active else R.drawable.dot_inactive)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMarginStart(6)
                params.setMarginEnd(6)
                layoutParams = params
            }
            dotsLayout.addView(dot)
        }
    }

    /**
     * Checks network first, then needs a stored quote with a non-zero item count before navigating
     * to the pre-order cart; an empty or missing quote shows the cart-empty alert instead.
     */
    private fun goToCart() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            if (viewModel.quote != null && viewModel.quote?.items?.size != 0) {
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_next")
                val action =
                    PreOrderCartFragmentDirections.actionOpenPreorderCart()
                findNavController().navigate(action)
                waitingDialog?.show()
                waitingDialog?.dismiss()
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    getString(R.string.str_cart_empty_alert)
                )
            }
        } else {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        }
    }

    /**
     * Validates the stepper quantity, then sends the product id and quantity to the view model and
     * reports the outcome in a dialog.
     */
    private fun handleAddToCart() {
        val quantity = fragmentProductDetailBinding.productQtyBox.currentQuantity
        if (quantity <= 0){
            GalaxyDialogUtil.showAlertMsg(
                context = requireContext(),
                message = getString(R.string.str_select_quantity)
            )
            return
        }
        // Nothing is added until the product detail has arrived, since currentProductItem is
        // lateinit.
        if (!::currentProductItem.isInitialized) return
        // The id of the whole product is used; no variant choice takes part in the request.
        val productSelected = currentProductItem
        viewModel.addToCart(productSelected.id, quantity) { result ->
            result.onSuccess {
                // Launching in the view's lifecycle scope ties the dialog to the view, so the
                // coroutine is cancelled if the view is destroyed before it runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    GalaxyDialogUtil.showAlertMsg(
                        context = requireContext(),
                        icon = R.drawable.ic_dialog_ok,
                        message = getString(R.string.str_add_to_cart),
                    )
                }
            }
            result.onFailure { throwable ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // A null exception message becomes an empty string.
                    val errorMsg = throwable.message ?: ""
                    // Cuts the text between "message=" and ", code=": "Error(message=Out of stock,
                    // code=400)" yields "Out of stock". Without "message=" the whole text is kept,
                    // and without ", code=" everything after "message=" is kept.
                    val message = errorMsg.substringAfter("message=").substringBefore(", code=")
                    GalaxyDialogUtil.showAlertMsg(
                        context = requireContext(),
                        icon = R.drawable.ic_dialog_error,
                        message = message,
                        closeTitle = getString(R.string.str_product_not_available)
                    )
                }
            }
        }
    }

    private fun refreshCartUI() {
        fragmentProductDetailBinding.preOrderMiniCartBlock.show()
    }

    private fun renderVariants(product: ProductDetail) {
        allVariants = product.children
        // Collect the unique sizes of all variants
        val allSizes = allVariants.mapNotNull { it.size }.distinctBy { it.id }
        // Collect the unique colours of all variants
        val allColors = allVariants.mapNotNull { it.color }.distinctBy { it.id }

        val requests = product.variants?.color ?: emptyList()
    }

    /**
     * null stands for the "all" entry in the picker.
     */
    private var currentLocationItem: LocationItem? = null
    /**
     * Position in locationList of the current location, or -1 when none is chosen.
     */
    private var currentIndex = -1

    /**
     * Builds a single-choice dialog whose entry 0 is "all" and whose entry i + 1 is
     * locationList[i]. With locations [A, B, C] and B current, currentIndex is 1 and entry 2 is
     * preselected. A current location no longer in the list makes findLast return null,
     * indexOf(null) return -1, and "all" preselected.
     */
    private fun showLocationPicker(locationList: List<LocationItem>) {
        currentIndex = if (currentLocationItem != null) {
            locationList.indexOf(
                locationList.findLast { it.id == currentLocationItem?.id }
            )
        } else {
            -1
        }

        // The first entry stands for all locations
        var currentResult = currentIndex + 1
        val locationNames = mutableListOf<String>().apply {
            add(getString(R.string.all))
            locationList.forEach { add(it.name) }
        }

        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setSingleChoiceItems(
                locationNames.toTypedArray(),
                currentResult
            ) { _, i ->
                currentResult = i
            }

            builder.setTitle(getString(R.string.location))
            builder.setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
            }
            // Only confirming commits the choice; "exit" leaves the saved location and labels
            // unchanged.
            builder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                currentIndex = currentResult
                // Undoes the +1 offset: entry 0 clears the location, entry 2 picks
                // locationList[1].
                currentLocationItem =
                    if (currentResult == 0) null else locationList[currentResult - 1]
                // Save the location the user picked
                logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER, "picker_location_cinema")
                viewModelHome.saveCurrentLocation(currentLocationItem)

                fragmentProductDetailBinding.txtSelectedCityProduct.text = currentLocationItem?.name ?: getString(R.string.all)

                // With "all" chosen the lookup is made with an empty id.
                val getCurrentLocation = currentLocationItem?.id?: ""
                // The looked-up location replaces the picked one, is saved again and relabelled,
                // and the cinema field is enabled once the lookup emits.
                viewModelHome.getLocation(getCurrentLocation).observe(viewLifecycleOwner) {
                    currentLocationItem = it
                    viewModelHome.saveCurrentLocation(it)
                    fragmentProductDetailBinding.txtSelectedCityProduct.text = currentLocationItem?.name ?: getString(R.string.all)

                    fragmentProductDetailBinding.txtSelectedCinemaProduct.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }

                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Needs a chosen location, otherwise it shows an alert and returns. Each emission of the
     * cinema list builds and shows a new dialog with the first cinema preselected, and confirming
     * writes that cinema's name into the cinema field.
     */
    private fun showCinemaPicker() {
        val loc = currentLocationItem
        if (loc == null) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                message = "Vui l\u00f2ng ch\u1ecdn \u0111\u1ecba \u0111i\u1ec3m tr\u01b0\u1edbc."
            )
            return
        }

        viewModelHome.getCinemaList(loc.id).observe(viewLifecycleOwner){ resource ->
            val cinemaDetail = resource.data
            val cinemaList = cinemaDetail?.cinemas ?: emptyList()
            val cinemaNames = cinemaList.map { it.name }
            var currentResult = 0
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.select_cinema))
            builder.setSingleChoiceItems(cinemaNames.toTypedArray(), currentResult) { _, i ->
                currentResult = i
            }
            builder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                val selectedCinema = cinemaList[currentResult]
                fragmentProductDetailBinding.txtSelectedCinemaProduct.text = selectedCinema.name
                dialog.dismiss()
            }
            builder.setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Shows a tooltip above the city field with its arrow pointing down at it. It fades after 3000
     * ms and is tied to the fragment's lifecycle.
     */
    private fun showTooltipAtLocationPicker() {
        // Check the location header
        val headerLocation = fragmentProductDetailBinding.txtSelectedCityProduct ?: return

        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_location))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignTop(headerLocation)
    }

    /**
     * Same tooltip style, placed below the cinema field with the arrow pointing up.
     */
    private fun showTooltipAtCinemaPicker() {
        // Check the cinema header
        val headerCinema = fragmentProductDetailBinding.txtSelectedCinemaProduct ?: return

        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_cinema))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignBottom(headerCinema)
    }

    override fun onStop() {
        super.onStop()
        // Keeps the waiting dialog from staying on screen once the fragment stops.
        waitingDialog?.dismiss()
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    /**
     * Refreshes the cart on every resume so changes made on other screens show in the total and
     * mini cart; it also logs the page open and warns when offline.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshCart()
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_combo_open")
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        }
    }
}
