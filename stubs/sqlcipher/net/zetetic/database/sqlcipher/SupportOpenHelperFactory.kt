// Stand-in for SQLCipher's SupportOpenHelperFactory (net.zetetic:sqlcipher-android), whose native
// library cannot load on these machines. Same name and constructor; it hands on to androidx.sqlite's
// framework open helper, so the database file is NOT encrypted and the passphrase is unused.
// Compiled with the test code only and first on the test class path; main code builds against
// the real class.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(password: ByteArray) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
