// Stand-in for the Firebase Dynamic Links Kotlin extension Firebase.dynamicLinks (the -ktx module is
// not served); hands on to the served FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
