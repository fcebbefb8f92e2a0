/*
 * Drives a profile editing screen. It shows the stored user's details, lets the user change name,
 * birth date, gender and avatar, and sends only the changed values through the shared
 * UserViewModel. A waiting dialog stays up until userProfile emits; that emission sets user, saves
 * it through the repository and fills the form, and filling the form is the only place the apply
 * button gets enabled. Avatar changes run as a chain of activity results: the bottom sheet starts
 * the camera (after a permission check) or the gallery picker, either image goes to
 * CropImageActivity, and the cropped file ends up in avatar. The fields cameraFilePath and avatar
 * carry state between these asynchronous steps, and updateProfile reads avatar when it builds the
 * request.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.BottomSheetUpdateAvatarBinding
import com.sytenia.cinema.databinding.EditProfileFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.model.user.GENDER
import com.sytenia.cinema.v2.view.CropImageActivity
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.DatePickerFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID

class EditProfileFragment : BaseFragment() {

    override fun layoutRes() = R.layout.edit_profile_fragment

    override fun isShowBottomBar() = false
    /**
     * Inflates the screen binding and the avatar sheet binding. The sheet binding is replaced each
     * time the sheet opens, and the returned root is the view that onViewCreated receives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editProfileFragmentBinding = EditProfileFragmentBinding.inflate(inflater, container, false)
        bottomSheetUpdateAvatarBinding =
            BottomSheetUpdateAvatarBinding.inflate(inflater, container, false)
        return editProfileFragmentBinding.root
    }

    private val args: EditProfileFragmentArgs by navArgs()
    private lateinit var editProfileFragmentBinding: EditProfileFragmentBinding
    private lateinit var bottomSheetUpdateAvatarBinding: BottomSheetUpdateAvatarBinding
    private var bottomSheetUpdateAvatarView : View?= null
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set from a userProfile emission whose data is present. updateProfile uses it as the baseline
     * that decides which fields are unchanged.
     */
    lateinit var user : Data
    private var requestVerifyOTP = false
    /**
     * Path of the file the camera app writes into. It is set in captureFromCamera before the
     * camera starts and read back when CAMERA_REQUEST_CODE returns.
     */
    private var cameraFilePath = ""
    private var fileUri: Uri?= null
    private var newEmail = ""
    /**
     * Cropped avatar file from CropImageActivity. It stays null unless a crop succeeded, and it is
     * passed as is to updateProfile.
     */
    var avatar: File?= null
    /**
     * Created in onViewCreated and reused both for the first load and for each profile update.
     */
    private var waitingDialog: Dialog?=null

    private val viewModel : UserViewModel by sharedViewModel()

    override fun setupViewModel() {
        super.setupViewModel()
        disableApplyButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view built in onCreateView, so both assignments refer to the same
        // layout.
        editProfileFragmentBinding = EditProfileFragmentBinding.bind(view)
        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_edit_show")
        editProfileFragmentBinding.txtChangePassword.text = Html.fromHtml(context?.getString(R.string.change_password))
        (activity as MainActivity).setSupportActionBar(editProfileFragmentBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(),false)
        // Shown before observing so the form stays blocked until the profile arrives; every
        // emission dismisses it.
        waitingDialog?.show()
        viewModel.userProfile.observe(viewLifecycleOwner){
            waitingDialog?.dismiss()
            // A null data makes the !! throw, and the catch then shows the server's error message
            // instead. Any exception from saving or from loadUserDetail ends the same way.
            try {
                user = it.data!!
                viewModel.repository.saveCurrentUser(user)
                loadUserDetail()
            }catch (e: Exception){
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
            }
        }

        setupListener()
    }

    /**
     * Clicks on the phone and name fields only show a warning balloon. Email and password changes
     * open their own destinations.
     */
    private fun setupListener() {
        editProfileFragmentBinding.edtDoB.setOnSingleClickListener {
            showDatePicker()
        }
        editProfileFragmentBinding.edtMail.setOnSingleClickListener {
            findNavController().navigate(R.id.openChangeEmail)
        }
        editProfileFragmentBinding.txtChangePassword.setOnSingleClickListener {
            findNavController().navigate(R.id.openChangePassword)
        }
        editProfileFragmentBinding.imgThumb.setOnSingleClickListener {
            showBottomSheetUpdateAvatar()
        }
        editProfileFragmentBinding.imvCam.setOnSingleClickListener {
            showBottomSheetUpdateAvatar()
        }
        editProfileFragmentBinding.btnUpdateEditProfile.setOnSingleClickListener {
            updateProfile()
        }
        editProfileFragmentBinding.edtPhone.setOnSingleClickListener {
            showTooltipExp(editProfileFragmentBinding.edtPhone)
        }
        editProfileFragmentBinding.edtSignUpUserName.setOnSingleClickListener {
            showTooltipExp(editProfileFragmentBinding.edtSignUpUserName)
        }
        // edtDoB gets a click handler a second time here; this one shows the birth date warning
        // and then opens the picker.
        editProfileFragmentBinding.edtDoB.setOnSingleClickListener {
            showTooltipDob(editProfileFragmentBinding.edtDoB)
            showDatePicker()
        }
    }

    /**
     * Shows a balloon above the given view that fades in and closes itself after 3000 ms.
     * showTooltipExp differs from it only in its text.
     */
    private fun showTooltipDob(view: View) {
        val builder = Balloon.Builder(requireContext())
            .setText(getString(R.string.change_dob_warning))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setAutoDismissDuration(3000L)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
            .showAlignTop(view)
    }

    private fun showTooltipExp(view: View) {
        val builder = Balloon.Builder(requireContext())
            .setText(getString(R.string.change_phone_warning))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setAutoDismissDuration(3000L)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
            .showAlignTop(view)
    }

    /**
     * Builds an update in which null means "leave unchanged": each field is compared with user and
     * dropped when it matches. The result then leads either to a success dialog that closes the
     * screen or to an error dialog.
     */
    private fun updateProfile(){
        waitingDialog?.show()
        newEmail = editProfileFragmentBinding.edtMail.text.toString()
        if(newEmail != user.email){
            requestVerifyOTP = true
        }
        // The comparison is case-sensitive (ignoreCase false). With fullName "Anna", the text
        // "anna" is sent, while "Anna" becomes null.
        var fullName : String? = editProfileFragmentBinding.edtSignUpUserName.text.toString()
        if(fullName.equals(user.fullName,false)){
            fullName = null
        }

        // The stored birthday is converted the same way loadUserDetail fills the field, so an
        // untouched field equals getDate and is dropped. A date chosen in the picker is compared
        // against that same string.
        var dob : String? = editProfileFragmentBinding.edtDoB.text.toString()
        val firstDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, user.birthDay)
        val getDate = DateUtils.toString(firstDate)
        if(dob.equals(getDate,false)){
            dob = null
        }
        // Gender is sent only when the stored gender is empty, which matches loadUserDetail
        // locking the radio buttons once a gender exists. The tag casts rely on loadUserDetail
        // having set GENDER tags.
        var gender: GENDER?= null
        if(user.gender.isNotEmpty()){
        }else{
            gender = if(editProfileFragmentBinding.radFemale.isChecked){
                editProfileFragmentBinding.radFemale.tag as GENDER
            }else if (editProfileFragmentBinding.radMale.isChecked){
                editProfileFragmentBinding.radMale.tag as GENDER
            }else{
                null
            }
        }

        viewModel.updateProfile(avatar,fullName,gender,dob).observe(viewLifecycleOwner){
            // Closes the waiting dialog shown at the top of this method, on either outcome.
            waitingDialog?.dismiss()
            if(!it.hasError){
                logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_edit_success")
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_ok,
                    title = getString(R.string.common_title_success),
                    message = it.data?.message,
                    onDialogConfirmCallback = DialogConfirmCallback {
                        // Leaves the screen only after the user confirms the success dialog.
                        findNavController().popBackStack()
                    })
            } else{
               // The HTTP code goes into the event as text; when there is no response it is the
               // string "null".
               logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_edit_failed", it.error?.response?.code.toString())
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
            }
        }
    }

    /**
     * Only the camera permission is checked. When it is missing, both permissions are requested,
     * and onRequestPermissionsResult opens the camera once CAMERA is granted.
     */
    private fun processOpenCamera() {
        if (context != null && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            captureFromCamera()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                GRANT_PERMISSION
            )
        }
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The indices follow the order of the array passed at the request, so [0] is CAMERA; the
        // camera opens once it is granted (WRITE_EXTERNAL_STORAGE is no longer granted from API 33).
        if (requestCode == GRANT_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            captureFromCamera()
        }
    }
    /**
     * The codes are distinct so onActivityResult can tell the four activity results apart;
     * GRANT_PERMISSION tags only the permission request.
     */
    companion object {
        const val GRANT_PERMISSION          = 1
        const val GALLERY_REQUEST_CODE      = 200
        const val CAMERA_REQUEST_CODE       = 300
        const val CAMERA_CROP_REQUEST_CODE  = 400
        const val GALLERY_CROP_REQUEST_CODE = 500
    }
    /**
     * Each step starts the next one. A picked image or a captured photo goes to CropImageActivity
     * as a URI string under URI_KEY, and the crop result from either source becomes avatar and the
     * preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_REQUEST_CODE -> {
                    val imageSelectUri = data?.data
                    val intent = Intent(context, CropImageActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("URI_KEY", imageSelectUri.toString())
                    intent.putExtras(bundle)
                    startActivityForResult(intent, GALLERY_CROP_REQUEST_CODE)
                }
                // The camera was given EXTRA_OUTPUT, so the photo is read from cameraFilePath
                // rather than from data. The file is also handed to the media scanner before
                // cropping.
                CAMERA_REQUEST_CODE -> {
                    val path = cameraFilePath
                    val uri = Uri.fromFile(File(path))
                    addImageToGallery(cameraFilePath, requireContext())
                    val intent = Intent(context, CropImageActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("URI_KEY", uri.toString())
                    intent.putExtras(bundle)
                    startActivityForResult(intent, CAMERA_CROP_REQUEST_CODE)
                }
                GALLERY_CROP_REQUEST_CODE, CAMERA_CROP_REQUEST_CODE -> {
                    // CROP_IMAGE_RESULT holds a file path. The preview is shown from that local
                    // file, and the file is uploaded only when the user taps apply.
                    avatar = File(data?.getStringExtra("CROP_IMAGE_RESULT"))
                    val myUri: Uri = Uri.fromFile(avatar)
                    editProfileFragmentBinding.imgThumb.setImageURI(myUri)
                }
            }
        }

        // Cancelling the crop of a gallery image reopens the picker so another image can be
        // chosen. A cancelled camera crop just returns to the form.
        if(resultCode == Activity.RESULT_CANCELED && requestCode == GALLERY_CROP_REQUEST_CODE){
            pickFromGallery()
        }
    }
    /**
     * Creates the output file first, so the camera app can write the full-size photo into it
     * through a content URI from FileProvider.
     */
    private fun captureFromCamera() {
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val f = createImageFile()
            cameraFilePath = f.absolutePath
            // The authority must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            val authority = "com.sytenia.cinema.provider"
            fileUri = FileProvider.getUriForFile(requireContext(), authority, f)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            startActivityForResult(captureIntent, CAMERA_REQUEST_CODE)
        } catch (e: IOException) {
            e.printStackTrace()
            GalaxyDialogUtil.showAlertMsg(requireContext(), message = e.localizedMessage)
        }
    }

    private fun createImageFile(): File {
        // createTempFile adds its own random characters between this UUID prefix and the .jpg
        // suffix, and it creates a file that did not exist before.
        val name  = UUID.randomUUID().toString()
        // The folder sits at the root of shared external storage and is created on first use.
        val mediaDir = File(Environment.getExternalStorageDirectory().path + "/GalaxyCinema/")
        if (mediaDir.exists() == false) {
            mediaDir.mkdirs()
        }
        val image = File.createTempFile(name, ".jpg", mediaDir)
        cameraFilePath = "file://" + image.absolutePath
        return image
    }

    private fun loadUserDetail(){
        // Returns early when the fragment is not attached, because resources and requireContext
        // below need an attached fragment.
        if (!isAdded) return
        editProfileFragmentBinding.imgThumb.load(
            user.avatar,
            R.drawable.ic_avatar_empty,
            R.drawable.ic_avatar_empty
        )
        // These tags are what updateProfile casts back to GENDER.
        editProfileFragmentBinding.radFemale.tag = GENDER.FEMALE
        editProfileFragmentBinding.radMale.tag = GENDER.MALE
        // A stored value that matches neither constant leaves both buttons as they were.
        if(user.gender == GENDER.FEMALE.value){
            editProfileFragmentBinding.radFemale.isChecked = true
            editProfileFragmentBinding.radMale.isChecked = false
        }else if(user.gender == GENDER.MALE.value){
            editProfileFragmentBinding.radFemale.isChecked = false
            editProfileFragmentBinding.radMale.isChecked = true
        }
        // Once a gender is stored it cannot be changed here: both buttons are disabled and tinted
        // grey.
        if(user.gender.isNotEmpty()){
            editProfileFragmentBinding.radMale.isEnabled = false
            editProfileFragmentBinding.radFemale.isEnabled = false
            // The unchecked spec (-state_checked) and the checked spec map to the same grey, so
            // the buttons look alike whichever one is selected.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                Color.parseColor("#e0e0e0"),
                Color.parseColor("#e0e0e0")
            )
            val myList = ColorStateList(states, colors)
            editProfileFragmentBinding.radMale.buttonTintList = myList
            editProfileFragmentBinding.radFemale.buttonTintList = myList
        }
        editProfileFragmentBinding.edtPhone.setText(user.mobilePhone)
        editProfileFragmentBinding.txtUserName.setText(user.name)
        editProfileFragmentBinding.edtSignUpUserName.setText(user.name)
        editProfileFragmentBinding.edtMail.setText(user.email)
        // Uses the same conversion as updateProfile, so the shown text is the baseline that
        // decides whether dob is sent.
        val firstDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, user.birthDay)
        val getDate = DateUtils.toString(firstDate)
        editProfileFragmentBinding.edtDoB.setText(getDate)
        editProfileFragmentBinding.edtDoB.background = resources.getDrawable(R.drawable.ic_rectangle_brown)
        // This is the only call that enables the button, and it comes after user has been
        // assigned, so updateProfile can read user.
        enableApplyButton()
    }
    private fun enableApplyButton() {
        editProfileFragmentBinding.btnUpdateEditProfile.isEnabled = true
        editProfileFragmentBinding.btnUpdateEditProfile.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        // Called from setupViewModel, so the button stays off until loadUserDetail enables it.
        editProfileFragmentBinding.btnUpdateEditProfile.isEnabled = false
        editProfileFragmentBinding.btnUpdateEditProfile.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    /**
     * The picker reports the chosen day in milliseconds, which Date turns back into a date.
     * Nothing is shown when fragmentManager is null.
     */
    private fun showDatePicker() {
        val newFragment =
            DatePickerFragment(
                pickDate = {
                    // updateProfile sends the field's text, which the repository reads as yyyy-MM-dd
                    editProfileFragmentBinding.edtDoB.setText(DateUtils.formatYYYYMMDD.format(Date(it)))
                }
            )
        val ft = fragmentManager?.beginTransaction()
        if (ft != null) {
            newFragment.setTargetFragment(this, 100)
            newFragment.show(ft, "dialog")
        }
    }

    private fun addImageToGallery(filePath: String, context: Context) {
        // The media scanner files it: MediaStore refuses rows that name their file (_data) since API 30
        MediaScannerConnection.scanFile(context, arrayOf(filePath), arrayOf("image/jpeg"), null)
    }

    /**
     * Builds a new sheet and rebinds bottomSheetUpdateAvatarBinding each time it opens, so the
     * listeners below belong to the dialog just shown. Each option closes the sheet after starting
     * its flow.
     */
    private fun showBottomSheetUpdateAvatar(){
        val view = layoutInflater.inflate(R.layout.bottom_sheet_update_avatar,null)
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetUpdateAvatarBinding = BottomSheetUpdateAvatarBinding.bind(view)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        bottomSheetUpdateAvatarBinding.txtCapture.setOnSingleClickListener {
            processOpenCamera()
            bottomSheetDialog.dismiss()
        }
        bottomSheetUpdateAvatarBinding.txtGalery.setOnSingleClickListener {
            pickFromGallery()
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * onKeyboardOpen hides the bottom layout, and it is shown again here when the keyboard closes.
     */
    override fun onKeyboardClosed() {
        super.onKeyboardClosed()
        editProfileFragmentBinding.layoutBottom.show()
    }

    override fun onKeyboardOpen() {
        super.onKeyboardOpen()
        editProfileFragmentBinding.layoutBottom.gone()
    }
}
