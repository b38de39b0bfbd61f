package unnamed

import com.google.firebase.messaging.FirebaseMessaging

/** The messaging client whose auto-init the push settings switch (SwitchFunction kind 20) sets. */
open class PushSettings(@JvmField val client: FirebaseMessaging)
