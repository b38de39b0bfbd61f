/*
 * Keeps a stored installation id registration in step with the current account. Both refresh entry
 * points take the mutex and then run syncRegistration, which clears, keeps or re-registers the id.
 * A successful registration commits the id, returned fence, account hash, credential revision and
 * time in one editor. Updater calls release ids; they are best-effort and their failures are
 * swallowed.
 */
package unnamed

import java.util.regex.Pattern

class InstallationIdRegistrar(
	val preferences: LocalStateStore,
	val accountSupplier: Supplier<RegistrationState>,
	val enabledSupplier: Supplier<Boolean>,
	val fenceSupplier: Supplier<String?>,
	val fetcher: Fetcher,
	val registrar: Registrar,
	val updater: Registrar
) {
	val clock = EmptyState.INSTANCE
	val mutex = StateMutex()

	companion object {
		// Returns false for a null accountId. Otherwise it needs a matching credential revision
		// and a stored hash equal to the hash of that id.
		fun isSameAccount(state: LocalState, account: RegistrationState): Boolean {
			val accountId = account.accountId
			return accountId != null &&
				state.credentialRevision == account.credentialRevision &&
				RegistrationValidator.sameValue(state.accountHash, RegistrationValidator.hashAccount(accountId))
		}
	}

	suspend fun refreshState(
		previous: RegistrationState,
		current: RegistrationState
	): RegistrationResult {
		// Held until the finally block, so refreshState and refreshWithId do not interleave with
		// each other.
		mutex.lock()
		try {
			if (previous.equals(current)) return syncRegistration(null)
			val state = preferences.currentState()
			if (state != null) {
				val editor = preferences.prefs.edit()
				editor.clear()
				// A failed clear returns RETRY before anything is released, so the old id is not
				// released.
				if (!editor.commit()) return RegistrationResult.RETRY
			}
			// The old id is released under the previous account only when the stored state
			// belonged to that account.
			if (state != null && previous.isSignedIn() && isSameAccount(state, previous)) {
				try {
					updater.submit(
						previous,
						fenceSupplier.get(),
						state.installationId
					)
				} catch (e: Throwable) {
					// failure is ignored
				}
			}
			return syncRegistration(null)
		} finally {
			mutex.unlock(null)
		}
	}

	suspend fun refreshWithId(installationId: String): RegistrationResult {
		mutex.lock()
		try {
			return syncRegistration(installationId)
		} finally {
			mutex.unlock(null)
		}
	}

	suspend fun syncRegistration(installationId: String?): RegistrationResult {
		val prefs = preferences.prefs
		val account = accountSupplier.get()
		val state = preferences.currentState()

		// When signed out or disabled, stored state is wiped and INACTIVE is returned. The stored
		// id is released only if the same account is still signed in.
		if (!account.isSignedIn() || !enabledSupplier.get()) {
			val editor = prefs.edit()
			editor.clear()
			if (!editor.commit()) return RegistrationResult.RETRY
			if (state != null && account.isSignedIn() && isSameAccount(state, account)) {
				try {
					updater.submit(
						account,
						fenceSupplier.get(),
						state.installationId
					)
				} catch (e: Throwable) {
					// failure is ignored
				}
			}
			return RegistrationResult.INACTIVE
		}

		val accountId = account.accountId
		val credential = account.credential
		if (accountId == null || credential == null || StringUtils.isBlank(credential)) {
			return RegistrationResult.INACTIVE
		}

		val fetchedId = if (installationId != null) {
			installationId
		} else {
			try {
				fetcher.fetch()
			} catch (e: Throwable) {
				null
			}
		}
		// A fetch that threw, or an id failing installationIdPattern, gives RETRY.
		val id = fetchedId?.takeIf { RegistrationValidator.installationIdPattern.matches(it) }
			?: return RegistrationResult.RETRY

		val now = (clock.invoke() as Number).toLong()
		// the same id registered less than seven days ago is still current
		if (state != null && isSameAccount(state, account) &&
			RegistrationValidator.sameValue(state.installationId, id)
		) {
			val registeredAtMs = state.registeredAtMs
			// If now is earlier than registeredAtMs, the check falls through to a fresh
			// registration instead of trusting the stored time.
			if (now >= registeredAtMs && now - registeredAtMs < 604800000L) {
				return RegistrationResult.CURRENT
			}
		}

		val fence = try {
			registrar.submit(account, fenceSupplier.get(), id) as String
		} catch (e: Exception) {
			return RegistrationResult.RETRY
		}

		// The fence must be 64 lowercase hex characters, and the account and enabled flag must be
		// unchanged after submit. Otherwise the just-registered id is released and RETRY is
		// returned.
		if (!Pattern.compile("[0-9a-f]{64}").matcher(fence).matches() ||
			accountSupplier.get() != account ||
			!enabledSupplier.get()
		) {
			try {
				updater.submit(account, fenceSupplier.get(), id)
			} catch (e: Throwable) {
				// failure is ignored
			}
			return RegistrationResult.RETRY
		}

		val hash = RegistrationValidator.hashAccount(accountId)
		val revision = account.credentialRevision
		// Clamped to at least 1 so it passes the registeredAt > 0 check; for example, a clock
		// reading of 0 is stored as 1.
		val registeredAt = if (now >= 1L) now else 1L
		val committed = if (RegistrationValidator.installationIdPattern.matches(id) &&
			RegistrationValidator.fenceRegex.matches(fence) &&
			RegistrationValidator.fenceRegex.matches(hash) &&
			revision >= 0L &&
			registeredAt > 0L
		) {
			val editor = prefs.edit()
			editor.putString("firebase_installation_id", id)
			editor.putString("account_fence", fence)
			editor.putString("account_hash", hash)
			editor.putLong("credential_revision", revision)
			editor.putLong("registered_at_ms", registeredAt)
			editor.commit()
		} else {
			false
		}

		if (committed) {
			if (state != null) {
				val previousId = state.installationId
				if (isSameAccount(state, account) && !RegistrationValidator.sameValue(previousId, id)) {
					// the replaced id of the same account is released
					try {
						updater.submit(account, fenceSupplier.get(), previousId)
					} catch (e: Throwable) {
						// failure is ignored
					}
					return RegistrationResult.CURRENT
				}
			}
			return RegistrationResult.CURRENT
		}

		// Reached when validation or the commit failed, so the newly registered id is released.
		try {
			updater.submit(account, fenceSupplier.get(), id)
		} catch (e: Throwable) {
			// failure is ignored
		}
		return RegistrationResult.RETRY
	}

}
