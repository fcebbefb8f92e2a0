/*
 * Shows the user's notification list and routes each tapped entry to its destination. The view
 * model's list LiveData fills a NotificationListAdapter that is kept across view recreation.
 * Tapping an unread item first calls confirmRead and navigates only if that succeeds; a read item
 * navigates at once. navigateItem picks the target from the item's action string: a deep link, an
 * external browser, the in-app browser, or a popup dialog built from a JSON payload. Screen,
 * scroll and tap events are logged through logEvent.
 */
package com.sytenia.cinema.v2.view.notification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentNotificationListBinding
import com.sytenia.cinema.fcm.PushNotifPayload
import com.sytenia.cinema.response.NotificationItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.NotificationListAdapter
import com.sytenia.cinema.v2.view.payment.DialogFragmentReleaseTicketStatusDirections
import com.sytenia.cinema.v2.view.ui.home.GRPCDialogFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import com.sytenia.cinema.v2.viewmodel.notification.NotificationViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationListFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentNotificationListBinding: FragmentNotificationListBinding

    private val viewModel: NotificationViewModel by viewModel()
    /**
     * Stays null until the first setupRvNotification call, then is reused for every later view of
     * this fragment.
     */
    private var adapter: NotificationListAdapter? = null

    /**
     * One dialog instance is reused for every popup, so the isVisible check in newshowGrpcPopup
     * can tell whether it is already on screen.
     */
    val grpcDialogFragment = GRPCDialogFragment()

    override fun layoutRes(): Int? = R.layout.fragment_notification_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_notification_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentNotificationListBinding = FragmentNotificationListBinding.bind(view)
        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_listNotif_show")

        (activity as MainActivity).run {
            // The host must be a MainActivity, or the cast throws; this layout's toolbar becomes
            // its action bar with an up arrow.
            setSupportActionBar(fragmentNotificationListBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The adapter outlives the view, so the observer is registered on the first view creation
        // and again while the kept adapter is still empty. The view lifecycle is not yet started
        // here, so results arrive after setupRvNotification has assigned the adapter.
        if (adapter == null || adapter?.itemCount == 0) {
            // On error, shows the server's message in an alert. On success, replaces the adapter's
            // rows.
            viewModel.getNotificationList().observe(viewLifecycleOwner, Observer { response ->
                if (response.hasError) {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = response.error?.data?.message
                    )
                } else {
                    adapter?.run {
                        // A missing list becomes an empty one, so the adapter is cleared rather
                        // than left showing old rows.
                        val notificationList =
                            response.data?.notificationList ?: arrayListOf<NotificationItem>()
                        setData(notificationList)

                    }
                }
            })
        }
        setupRvNotification()
    }

    private fun setupRvNotification() {
        if (adapter == null)
            // The click lambda is created once with the adapter, so it always acts through the
            // fragment's current state.
            adapter = NotificationListAdapter { item ->
                if (!item.isRead) {
                    // Each tap on an unread item starts a new request and adds a new observer,
                    // which is removed when the view is destroyed.
                    val confirmReadData = viewModel.confirmRead(item.id)
                    confirmReadData.observe(viewLifecycleOwner, Observer { response ->
                        if (!response.hasError) {
                            navigateItem(item)
                        } else {
                            // If the fragment is already detached, context is null and no alert is
                            // shown.
                            context?.run {
                                GalaxyDialogUtil.showAlertMsg(
                                    this,
                                    message = response.error?.data?.message
                                )
                            }

                        }
                    })
                } else {
                    navigateItem(item)
                }
            }

        // The adapter and a new layout manager are attached to each new RecyclerView, because the
        // old view is discarded.
        fragmentNotificationListBinding.rvNotification.adapter = adapter
        fragmentNotificationListBinding.rvNotification.layoutManager = LinearLayoutManager(context)
        fragmentNotificationListBinding.rvNotification.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check compares the horizontal and vertical deltas. With dx=0 and dy=12, 0 <
                // 12 and "scrollUp" is logged. With dx=0 and dy=-12, or both zero, "scrollDown" is
                // logged. It fires on every scroll callback.
                if (dx < dy)
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_PROFILE,
                        "profile_listNotif_scrollUp"
                    )
                else
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_PROFILE,
                        "profile_listNotif_scrollDown"
                    )
            }

        })
    }

    private fun navigateItem(item: NotificationItem) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_listNotif_detail")
        // An action not matched below does nothing apart from the event already logged.
        when (item.action) {
            "deeplink" -> {
                // Any exception from parsing or navigating is caught and dropped, so a bad link
                // leaves the list on screen.
                try {
                    // The prefixes are checked in order; a link matching neither falls through to
                    // the general deep-link route.
                    if (item.actionLink.startsWith("galaxycinema://screen?name=ticketing")) {
                        findNavController().navigate(
                            DialogFragmentReleaseTicketStatusDirections.openDialogReleaseTicketStatus()
                        )
                    } else if (item.actionLink.startsWith("galaxycinema://screen?name=inapp-browser")) {
                        // If the link has no url query parameter, nothing is opened.
                        val url = Uri.parse(item.actionLink).getQueryParameter("url")
                        url?.let {
                            findNavController().navigate(
                                InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                                    it
                                )
                            )
                        }
                    } else {
                        findNavController().safeNavigateToDeepLink(
                            Uri.parse(item.actionLink.replace("screen?name=payment&", ""))
                        )
                    }
                } catch (e: Exception) {
                }
            }

            "browser" -> {
                context?.run {
                    openBrowser(item.actionLink)
                }
            }

            "inapp-browser" -> {
                // Unlike the deeplink case, actionLink itself is passed as the URL, with no query
                // parameter extracted.
                findNavController().navigate(InAppBrowserFragmentDirections.actionOpenInAppBrowser(item.actionLink))
            }

            "popup-present" -> {
                // A null payload makes Gson return null, and the !! on the next line then throws.
                val popup = Gson().fromJson(item.payload, PushNotifPayload::class.java)
                newshowGrpcPopup(popup!!)
            }
        }

    }

    private fun newshowGrpcPopup(data: PushNotifPayload) {
        // Skips the call while the shared dialog is showing, so it is never shown twice at once.
        if (!grpcDialogFragment.isVisible) {
            val transaction = childFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString(GRPCDialogFragment.msg_id, data.msgID)
            bundle.putString(GRPCDialogFragment.title, data.title)
            bundle.putString(GRPCDialogFragment.description, data.description)
            // Only the second entry of pushNotifButtons is read, so the list needs at least two
            // buttons, or indexing throws.
            bundle.putString(
                GRPCDialogFragment.android_link,
                data.pushNotifButtons[1].androidLink
            )
            bundle.putString(GRPCDialogFragment.web_link, data.pushNotifButtons[1].webLink)
            bundle.putInt(GRPCDialogFragment.action, data.pushNotifButtons[1].action)
            bundle.putString(GRPCDialogFragment.text, data.pushNotifButtons[1].text)
            // Each show replaces the dialog's arguments with the current item's values.
            grpcDialogFragment.arguments = bundle
            grpcDialogFragment.show(transaction, "dialog")
        }
    }

    /**
     * The bottom bar stays hidden while this screen is shown.
     */
    override fun isShowBottomBar(): Boolean = false
}
