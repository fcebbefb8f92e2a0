// Stand-in for Firebase Auth's PhoneAuthProvider and PhoneAuthOptions (see FirebaseAuth.kt): sending a
// code makes six digits, records them under the phone number and calls onCodeSent on the main thread.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor() {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * Timeout and activity are ignored here, unlike the library, which keeps both in the
         * options.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(phoneNumber, callbacks!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }
}

object PhoneAuthProvider {
    /** The last code sent to each phone number, as the SMS would carry it. */
    @JvmStatic
    val sentCodes = mutableMapOf<String, String>()
    internal val codes = mutableMapOf<String, String>()
    private val random = Random()

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /**
     * Only onCodeSent is ever called, on the main thread; the library may also call
     * onVerificationCompleted or onVerificationFailed.
     */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val id = UUID.randomUUID().toString()
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[id] = code
        sentCodes[options.phoneNumber] = code
        Handler(Looper.getMainLooper()).post { options.callbacks.onCodeSent(id, ForceResendingToken()) }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
