// Stand-in for firebase-common-ktx's entry point (the Firebase Auth stand-in hangs its `auth` on it).
package com.google.firebase.ktx

object Firebase
