/*
 * Holds typed references to every input, error label and control of the first registration step's
 * layout. It covers name, email, phone, password fields, date of birth, gender radios and a
 * checkbox, together with their error text views and the bottom and login bars. Inflate produces
 * the view tree and passes it to bind, which looks up all 24 children in a fixed order. Bind
 * throws on the first missing one, naming its id, so a holder is only ever built with all
 * references set. Code that reads or validates the form works through these final fields rather
 * than looking views up again.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentRegisterStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button; click handling goes through the plain View listener methods.
   */
  @NonNull
  public final TextView btnRegister;

  /**
   * AppCompatCheckBox from androidx, so checked state is read with the usual CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox chkNotShow;

  /**
   * Declared as a TextView, not an EditText, so code using it gets only TextView methods even
   * though its name matches the EditText fields below.
   */
  @NonNull
  public final TextView edtDoB;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRetypePassword;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout lnBottomBar;

  @NonNull
  public final LinearLayout lnLoginControl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * radFemale, radGroup and radMale are each looked up from the root separately; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radFemale;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final RadioButton radMale;

  @NonNull
  public final TextView textNoteRegister;

  /**
   * The txt*Error fields are plain TextViews found like any other child; nothing in this class
   * shows or hides them.
   */
  @NonNull
  public final TextView txtDobError;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtGenderError;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final TextView txtPhoneError;

  /**
   * Unlike the other txt fields its name carries no Error suffix, but bind treats it the same: it
   * must exist or binding fails.
   */
  @NonNull
  public final TextView txtRetypePassword;

  /**
   * Private: instances come only from bind, which guarantees that no argument is null.
   */
  private FragmentRegisterStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegister, @NonNull AppCompatCheckBox chkNotShow,
      @NonNull TextView edtDoB, @NonNull EditText edtEmail, @NonNull EditText edtFullName,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone,
      @NonNull EditText edtRetypePassword, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout lnBottomBar, @NonNull LinearLayout lnLoginControl,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton radFemale,
      @NonNull RadioGroup radGroup, @NonNull RadioButton radMale,
      @NonNull TextView textNoteRegister, @NonNull TextView txtDobError,
      @NonNull TextView txtEmailError, @NonNull TextView txtGenderError,
      @NonNull TextView txtLogin, @NonNull TextView txtNameError,
      @NonNull TextView txtPasswordError, @NonNull TextView txtPhoneError,
      @NonNull TextView txtRetypePassword) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.chkNotShow = chkNotShow;
    this.edtDoB = edtDoB;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtRetypePassword = edtRetypePassword;
    this.layoutLogin = layoutLogin;
    this.lnBottomBar = lnBottomBar;
    this.lnLoginControl = lnLoginControl;
    this.nestedScrollView = nestedScrollView;
    this.radFemale = radFemale;
    this.radGroup = radGroup;
    this.radMale = radMale;
    this.textNoteRegister = textNoteRegister;
    this.txtDobError = txtDobError;
    this.txtEmailError = txtEmailError;
    this.txtGenderError = txtGenderError;
    this.txtLogin = txtLogin;
    this.txtNameError = txtNameError;
    this.txtPasswordError = txtPasswordError;
    this.txtPhoneError = txtPhoneError;
    this.txtRetypePassword = txtRetypePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attachment happens below, and only
    // with a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow declaration order, btnRegister first and txtRetypePassword last. Each one
    // sets id before searching, so after a break id names the failed view.
    missingId: {
      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.chkNotShow;
      // Example: if btnRegister exists but chkNotShow does not, id is R.id.chkNotShow when the
      // break fires, and the message ends with that resource's name.
      AppCompatCheckBox chkNotShow = ViewBindings.findChildViewById(rootView, id);
      if (chkNotShow == null) {
        break missingId;
      }

      id = R.id.edtDoB;
      TextView edtDoB = ViewBindings.findChildViewById(rootView, id);
      if (edtDoB == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRetypePassword;
      EditText edtRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRetypePassword == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.lnBottomBar;
      LinearLayout lnBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomBar == null) {
        break missingId;
      }

      id = R.id.lnLoginControl;
      LinearLayout lnLoginControl = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginControl == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Found by id within the root like the other children, so a view bound before this one may
      // sit inside this scroll view or outside it; bind does not distinguish.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radFemale;
      RadioButton radFemale = ViewBindings.findChildViewById(rootView, id);
      if (radFemale == null) {
        break missingId;
      }

      id = R.id.radGroup;
      // A view with this id that is not a RadioGroup fails the assignment with ClassCastException
      // rather than reaching the missing-view error.
      RadioGroup radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
        break missingId;
      }

      id = R.id.radMale;
      RadioButton radMale = ViewBindings.findChildViewById(rootView, id);
      if (radMale == null) {
        break missingId;
      }

      id = R.id.textNoteRegister;
      TextView textNoteRegister = ViewBindings.findChildViewById(rootView, id);
      if (textNoteRegister == null) {
        break missingId;
      }

      id = R.id.txtDobError;
      TextView txtDobError = ViewBindings.findChildViewById(rootView, id);
      if (txtDobError == null) {
        break missingId;
      }

      id = R.id.txtEmailError;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtGenderError;
      TextView txtGenderError = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderError == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtNameError;
      TextView txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txtPasswordError;
      TextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txtPhoneError;
      TextView txtPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneError == null) {
        break missingId;
      }

      id = R.id.txtRetypePassword;
      // Last lookup: if it succeeds, all 24 children are present and construction below cannot
      // fail on a null.
      TextView txtRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtRetypePassword == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a non-RelativeLayout root fails here with
      // ClassCastException.
      return new FragmentRegisterStepOneBinding((RelativeLayout) rootView, btnRegister, chkNotShow,
          edtDoB, edtEmail, edtFullName, edtPassword, edtPhone, edtRetypePassword, layoutLogin,
          lnBottomBar, lnLoginControl, nestedScrollView, radFemale, radGroup, radMale,
          textNoteRegister, txtDobError, txtEmailError, txtGenderError, txtLogin, txtNameError,
          txtPasswordError, txtPhoneError, txtRetypePassword);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
