// Stand-in for the push-messaging service of this name: the project calls none of its members.
package com.google.firebase.messaging;

/**
 * Empty here, unlike Firebase's class.
 */
public class FirebaseMessaging {
}
