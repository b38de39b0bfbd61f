package app.galdario.referral

import unnamed.RegistrationState

/** The account credential a push registration is made with. */
typealias ReferralPushCredential = RegistrationState

/** The credential from the account's session: its id (token), revision and credential (signature). */
fun ReferralPushCredential(token: String, timestamp: Long, signature: String): ReferralPushCredential =
    RegistrationState(accountId = token, credentialRevision = timestamp, credential = signature)
