// Stand-in for Firebase Auth's phone sign-in (its codes go out through Google's servers): the code is
// made on this machine and kept where a test can read it (PhoneAuthProvider.sentCodes); signing in
// with a credential succeeds when its code is the one sent for that verification.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

interface AuthResult

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        if (PhoneAuthProvider.codes[credential.verificationId] == credential.smsCode)
            Tasks.forResult(object : AuthResult {})
        else
            Tasks.forException(FirebaseAuthInvalidCredentialsException("The verification code is not valid."))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
