package com.dallelia.androidcodes.core.data.local.db

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The database passphrase: drawn at random on first use and kept in the app's private
 * preferences, so every later launch gets the same bytes.
 */
class DbPassPhrase(private val context: Context) {
    fun bytes(): ByteArray {
        val preferences = context.getSharedPreferences("db_passphrase", Context.MODE_PRIVATE)
        val passphrase = preferences.getString("passphrase", null)
            ?: Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
                .also { preferences.edit().putString("passphrase", it).commit() }
        return passphrase.toByteArray()
    }
}
