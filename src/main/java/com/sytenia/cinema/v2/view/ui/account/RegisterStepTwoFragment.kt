/*
 * Runs the second step of account registration: it collects gender, address, birthday and a city,
 * district and ward, and writes each choice into the shared view model's signUpRequest. Each input
 * updates the view model's step-two validation object and re-posts it, and an observer on that
 * LiveData enables or disables the submit button. The three location pickers form a cascade: the
 * confirmed city's id loads districts, and the confirmed district's id loads wards. Choosing a
 * higher level clears the levels below it. Submitting calls signUp and, on success, moves to the
 * login flow once the user confirms the dialog.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.FragmentRegisterStepTwoBinding
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.user.GENDER
import com.sytenia.cinema.v2.view.customview.DatePickerFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterStepTwoFragment : BaseFragment() {
    override fun layoutRes(): Int? {
        return R.layout.fragment_register_step_two
    }

    /**
     * Koin's sharedViewModel returns the activity-scoped UserViewModel, so signUpRequest, birthday
     * and the validation LiveData are the same instances that other fragments in this activity
     * see.
     */
    private val viewModel: UserViewModel by sharedViewModel()

    /**
     * Assigned in onViewCreated; every method that touches a view depends on it, so none may run
     * before the view is created.
     */
    private lateinit var fragmentRegisterStepTwoBinding: FragmentRegisterStepTwoBinding
    /**
     * Shown before each network request and dismissed as soon as that request's observer receives
     * a response, whether it succeeded or failed.
     */
    private lateinit var waitingDialog: Dialog
    /**
     * -1 means no city has been confirmed yet; the city picker clamps any negative value to 0 when
     * it preselects a row.
     */
    private var currentCityIndex = -1
    private var currentDistrictIndex = 0
    private var currentWardIndex = 0
    /**
     * The confirmed location items survive a view rebuild because they live on the fragment, and
     * onResume writes their names back into the fields; the city and district ids feed the next
     * picker's request.
     */
    private var currentCity: LocationItem? = null
    private var currentDistrict: LocationItem? = null
    private var currentWard: LocationItem? = null
    override fun setupViewModel() {
        super.setupViewModel()
        // The button is enabled only when city, district, gender and ward are all valid. Any other
        // combination disables it, so clearing district and ward after a new city choice turns the
        // button off again.
        viewModel.eventSignUpValidationStepTwo.observe(viewLifecycleOwner, Observer {
            if (
                it.validCity
                && it.validDistrict
                && it.validGender
                && it.validWard
            ) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_step_two, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before disableApplyButton and setupListener run, because both use
        // it.
        fragmentRegisterStepTwoBinding = FragmentRegisterStepTwoBinding.bind(view)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        disableApplyButton()
        setupListener()
    }

    override fun onResume() {
        super.onResume()
        // When the view model has no birthday, the guard leaves the field's current text untouched
        // instead of overwriting it with an empty value.
        if (!TextUtils.isEmpty(viewModel.birthday)) {
        fragmentRegisterStepTwoBinding.edtDoB.setText(viewModel.birthday)
        }
        fragmentRegisterStepTwoBinding.edtAddress.setText(viewModel.signUpRequest.address)
        // A null location name sets empty text, so a field with no confirmed choice shows blank.
        fragmentRegisterStepTwoBinding.edtCity.setText(currentCity?.name)
        fragmentRegisterStepTwoBinding.edtDistrict.setText(currentDistrict?.name)
        fragmentRegisterStepTwoBinding.edtWard.setText(currentWard?.name)
    }

    private fun enableApplyButton() {
        fragmentRegisterStepTwoBinding.btnUpdate.isEnabled = true
        // Swaps the background drawable along with the enabled flag; without a context the
        // background is set to null.
        fragmentRegisterStepTwoBinding.btnUpdate.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        fragmentRegisterStepTwoBinding.btnUpdate.isEnabled = false
        fragmentRegisterStepTwoBinding.btnUpdate.background =
            context?.resources?.getDrawable(R.drawable.bg_color_disable_button)
    }

    private fun setupListener() {
        // The listener fires on both check and uncheck, so any change marks gender valid, but
        // gender is written only for the button that became checked. The validation object is
        // mutated in place and then re-posted so the step-two observer re-evaluates.
        fragmentRegisterStepTwoBinding.radFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.eventSignUpValidationStepTwo.value?.validGender = true
            viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)

            if (isChecked) {
                viewModel.signUpRequest.gender = GENDER.FEMALE.value
            }
        }

        fragmentRegisterStepTwoBinding.radMale.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.eventSignUpValidationStepTwo.value?.validGender = true
            viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)

            if (isChecked) {
                viewModel.signUpRequest.gender = GENDER.MALE.value
            }
        }


        // On every edit, stores the trimmed address and sets validAddress. For example, input of
        // three spaces gives an empty trimmed value, so validAddress becomes false and the stored
        // address is "".
        fragmentRegisterStepTwoBinding.edtAddress.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.eventSignUpValidationStepTwo.value?.validAddress = s.trim().isNotEmpty()
                viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
                viewModel.signUpRequest.address = s.trim().toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each field opens its picker through setOnSingleClickListener rather than accepting typed
        // input.
        fragmentRegisterStepTwoBinding.edtDoB.setOnSingleClickListener {
            // DateTime picker
            showDatePicker()
        }

        fragmentRegisterStepTwoBinding.edtDistrict.setOnSingleClickListener {
            // district picker
            showDistrictPicker()
        }

        fragmentRegisterStepTwoBinding.edtCity.setOnSingleClickListener {
            // city picker
            showCityPicker()
        }

        fragmentRegisterStepTwoBinding.btnUpdate.setOnSingleClickListener {

        }

        fragmentRegisterStepTwoBinding.edtWard.setOnSingleClickListener {
            // ward picker
            showWardPicker()
        }


        // This registration replaces the empty click listener set on the same button above, so
        // this block is what runs on submit.
        fragmentRegisterStepTwoBinding.btnUpdate.setOnSingleClickListener {
            logEvent(CategoryEvent.CATEGORY_USER, "user_profile_registerFinish")

            waitingDialog.show()
            // Every tap subscribes a new observer to the LiveData that signUp returns. The waiting
            // dialog is dismissed before the branch, so it closes on both success and failure.
            viewModel.signUp().observe(viewLifecycleOwner, Observer { response ->
                waitingDialog.dismiss()
                if (response.hasError) {
                    // If the error has no response code, the safe-call chain yields null and the
                    // logged value is the string "null".
                    logEvent(CategoryEvent.CATEGORY_USER, "user_profile_registerFailed", response.error?.response?.code.toString())
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
                } else {
                    logEvent(CategoryEvent.CATEGORY_USER, "user_profile_registerSuccess")
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_ok,
                        getString(R.string.register_msg_register_success),
                        response.data?.message.toString(),
                        true,
                        getString(R.string.str_continue),
                        DialogConfirmCallback {
                            // Navigation happens only from the dialog's confirm callback, so the
                            // user stays on this screen until they acknowledge the success
                            // message.
                            findNavController().navigate(R.id.registerFragment_OpenLoginFlow)
                        }
                    )
                }
            })
        }

    }

    /**
     * The picker returns the date as a string. The string is shown in the field and saved as
     * viewModel.birthday for onResume. It is also parsed with Date(String) and reformatted through
     * DateUtils.formatYYYYMMDD into signUpRequest.birthDay.
     */
    private fun showDatePicker() {

        val datePickerFragment =
            DatePickerFragment(
                object : DatePickerFragment.DateTimePickerCallback {
                    override fun onDateTimeResult(resultDateTime: String) {
                        fragmentRegisterStepTwoBinding.edtDoB.setText(resultDateTime)
                        viewModel.birthday = resultDateTime
                        viewModel.signUpRequest.birthDay = DateUtils.formatYYYYMMDD.format(Date(resultDateTime))
                    }
                }
            )

        // With no fragment manager nothing is shown. Otherwise this fragment is set as the
        // picker's target with request code 100, and the picker is shown as a dialog tagged
        // "dialog".
        fragmentManager?.let {
            datePickerFragment.setTargetFragment(this, 100)
            it.beginTransaction()?.let {
                datePickerFragment.show(it, "dialog")
            }
        }
    }

    /**
     * Loads the city list from the view model and shows a single-choice dialog. Only Confirm
     * commits a choice; Exit discards the row the user tapped.
     */
    private fun showCityPicker() {
        waitingDialog.show()
        viewModel.city.observe(
            viewLifecycleOwner,
            Observer { response ->
                waitingDialog.dismiss()
                if (!response.hasError) {
                    // A response without data becomes an empty list, so the dialog opens with no
                    // rows.
                    val listLocation = response.data?.locations ?: arrayListOf()

                    var listCity: MutableList<String?> = mutableListOf()

                    for (item in listLocation) {
                        listCity.add(item.name)
                    }

                    // Clamps the stored index to a valid starting row: -1 becomes 0, and any index
                    // of 0 or above is kept.
                    var select = currentCityIndex.let {
                        if (it < 0) {
                            0
                        } else {
                            it
                        }
                    }

                    // The current field text overrides the stored index. For example, with the
                    // text "B" and rows ["A City", "B City"], the first row containing "B" is
                    // index 1, so row 1 is preselected and remembered.
                    if (fragmentRegisterStepTwoBinding.edtCity.text.toString().isNotEmpty()) {
                        val tmp = listCity.firstOrNull {
                            it?.contains(fragmentRegisterStepTwoBinding.edtCity.text.toString()) == true
                        }
                        if (tmp != null) {
                            select = listCity.indexOf(tmp)
                            currentCityIndex = select
                        }
                    }

                    context?.let {
                        AlertDialog.Builder(it).apply {
                            // Tapping a row only updates the local select; nothing is stored until
                            // Confirm.
                            setSingleChoiceItems(listCity.toTypedArray(), select, DialogInterface.OnClickListener { dialog, which ->
                                select = which
                            })
                            setTitle(getString(R.string.location))
                            setNegativeButton(getString(R.string.exit)) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            setPositiveButton(getString(R.string.confirm)) { _: DialogInterface, _: Int ->
                                if (listLocation.isEmpty()) return@setPositiveButton
                                currentCityIndex = select
                                currentCity = listLocation[currentCityIndex]
                                viewModel.signUpRequest.city = currentCity?.name
                                fragmentRegisterStepTwoBinding.edtCity.setText(currentCity?.name)

                                // A new city makes the previous district and ward meaningless, so
                                // both are cleared. District is enabled, and ward stays disabled
                                // until a district is confirmed.
                                currentDistrictIndex = 0
                                currentDistrict = null
                                fragmentRegisterStepTwoBinding.edtDistrict.setText("")
                                fragmentRegisterStepTwoBinding.edtDistrict.isEnabled = true
                                currentWardIndex = 0
                                currentWard = null
                                fragmentRegisterStepTwoBinding.edtWard.setText("")
                                fragmentRegisterStepTwoBinding.edtWard.isEnabled = false

                                // These flags leave city valid and district and ward invalid, so
                                // the observer disables the submit button until the lower levels
                                // are chosen again.
                                viewModel.eventSignUpValidationStepTwo.value?.validCity = true
                                viewModel.eventSignUpValidationStepTwo.value?.validDistrict = false
                                viewModel.eventSignUpValidationStepTwo.value?.validWard = false
                                viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
                            }
                            create().show()
                        }
                    }
                } else {
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
                }
            })
    }

    /**
     * Follows the same load, preselect and confirm pattern as the city picker, but lists the wards
     * of the confirmed district.
     */
    private fun showWardPicker() {
        waitingDialog.show()
        // Without a confirmed district, the request is made with an empty id.
        viewModel.getWard(currentDistrict?.id ?: "").observe(
            viewLifecycleOwner,
            Observer { response ->
                waitingDialog.dismiss()
                if (!response.hasError) {
                    val listLocation = response.data?.locations ?: arrayListOf()

                    var listDistrict: MutableList<String?> = mutableListOf()

                    for (item in listLocation) {
                        listDistrict.add(item.name)
                    }

                    var select = currentWardIndex.let {
                        if (it < 0) {
                            0
                        } else {
                            it
                        }
                    }

                    // The ward field's text is matched by substring to preselect a row, in the
                    // same way as the city picker.
                    if (fragmentRegisterStepTwoBinding.edtWard.text.toString().isNotEmpty()) {
                        val tmp = listDistrict.firstOrNull {
                            it?.contains(fragmentRegisterStepTwoBinding.edtWard.text.toString()) == true
                        }
                        if (tmp != null) {
                            select = listDistrict.indexOf(tmp)
                            currentWardIndex = select
                        }
                    }

                    context?.let {
                        AlertDialog.Builder(it).apply {
                            setSingleChoiceItems(listDistrict.toTypedArray(), select, DialogInterface.OnClickListener { dialog, which ->
                                select = which
                            })
                            setTitle(getString(R.string.location))
                            setNegativeButton(getString(R.string.exit)) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            // Confirming stores the ward's name in signUpRequest.ward and marks
                            // only the ward as valid; city and district are left as they are.
                            setPositiveButton(getString(R.string.confirm)) { _: DialogInterface, _: Int ->
                                if (listLocation.isEmpty()) return@setPositiveButton
                                currentWardIndex = select
                                currentWard = listLocation[currentWardIndex]
                                fragmentRegisterStepTwoBinding.edtWard.setText(currentWard?.name)
                                viewModel.signUpRequest.ward = currentWard?.name
                                viewModel.eventSignUpValidationStepTwo.value?.validWard = true
                                viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
                            }
                            create().show()
                        }
                    }
                } else {
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
                }
            })
    }

    /**
     * The toolbar home button logs a back event and pops this screen. Other items fall through to
     * the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        return when (item.itemId) {
            android.R.id.home -> {
                logEvent(CategoryEvent.CATEGORY_USER, "user_profile_registerBack")
                findNavController().popBackStack()

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Lists the districts of the confirmed city, using the same load, preselect and confirm
     * pattern as the other pickers.
     */
    private fun showDistrictPicker() {
        waitingDialog.show()
        // Without a confirmed city, the request is made with an empty id.
        viewModel.getDistrict(currentCity?.id ?: "").observe(
            viewLifecycleOwner,
            Observer { response ->
                waitingDialog.dismiss()
                if (!response.hasError) {
                    val listLocation = response.data?.locations ?: arrayListOf()

                    var listDistrict: MutableList<String?> = mutableListOf()

                    for (item in listLocation) {
                        listDistrict.add(item.name)
                    }

                    var select = currentDistrictIndex.let {
                        if (it < 0) {
                            0
                        } else {
                            it
                        }
                    }

                    if (fragmentRegisterStepTwoBinding.edtDistrict.text.toString().isNotEmpty()) {
                        val tmp = listDistrict.firstOrNull {
                            it?.contains(fragmentRegisterStepTwoBinding.edtDistrict.text.toString()) == true
                        }
                        if (tmp != null) {
                            select = listDistrict.indexOf(tmp)
                            currentDistrictIndex = select
                        }
                    }

                    context?.let {
                        AlertDialog.Builder(it).apply {
                            setSingleChoiceItems(listDistrict.toTypedArray(), select, DialogInterface.OnClickListener { dialog, which ->
                                select = which
                            })
                            setTitle(getString(R.string.location))
                            setNegativeButton(getString(R.string.exit)) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            setPositiveButton(getString(R.string.confirm)) { _: DialogInterface, _: Int ->
                                if (listLocation.isEmpty()) return@setPositiveButton
                                // Confirming a district stores its name as signUpRequest.suburb.
                                // It also clears any earlier ward and enables the ward field so
                                // wards of the new district can be picked.
                                currentDistrictIndex = select
                                currentDistrict = listLocation[currentDistrictIndex]
                                viewModel.signUpRequest.suburb = currentDistrict?.name
                                fragmentRegisterStepTwoBinding.edtDistrict.setText(currentDistrict?.name)
                                fragmentRegisterStepTwoBinding.edtWard.isEnabled = true
                                currentWardIndex = 0
                                currentWard = null
                                fragmentRegisterStepTwoBinding.edtWard.setText("")
                                fragmentRegisterStepTwoBinding.edtWard.isEnabled = true

                                // The district becomes valid and the ward invalid, so the submit
                                // button stays off until a ward from the new district is
                                // confirmed.
                                viewModel.eventSignUpValidationStepTwo.value?.validDistrict = true
                                viewModel.eventSignUpValidationStepTwo.value?.validWard = false
                                viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
                            }
                            create().show()
                        }
                    }
                } else {
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
                }
            })
    }

    /**
     * Hides the bottom layout while the soft keyboard is open and shows it again when the keyboard
     * closes.
     */
    override fun onKeyboardOpen() {
        fragmentRegisterStepTwoBinding.layoutBottom.gone()
    }

    override fun onKeyboardClosed() {
        fragmentRegisterStepTwoBinding.layoutBottom.show()
    }

    /**
     * This screen asks the base fragment not to show the bottom bar.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }


}
