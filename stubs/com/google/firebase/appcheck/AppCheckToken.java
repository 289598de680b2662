// Stand-in for Firebase App Check's token (com.google.firebase:firebase-appcheck, not served).
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
}
