/*
 * Installs one fake user app in Robolectric's package manager and runs both app scanners on it.
 * Each scanner's matchesAll must throw IllegalArgumentException, with a JunkDatabase frame and the
 * scanner's own matchesAll frame on the stack. The test then builds the same database in memory
 * and expects the rules DAO's resolveIds query to throw SQLiteException.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteException
import androidx.room.Room
import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppCleanerTest {
    @Test
    fun appScannersStopAtTheJunkDatabasesMissingNameAndItsRulesQueryAtTheHiddenSql() {
        val app = RuntimeEnvironment.getApplication()
        // The installed package gives the scanners a user app whose rules they must look up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.game" }
        })
        // Both scanners list the user apps and ask the junk-rule repository for their rules; its database
        // has no file name in the first commit, and Room refuses an empty one.
        for (scanner in listOf(AppCleaner(), UserAppScanner())) {
            // The callback calls fail(), so the test also breaks if any match is reported before
            // the exception.
            val stop = assertThrows(IllegalArgumentException::class.java) { scanner.matchesAll { fail() } }
            // Matching stack frames by class name shows the exception came from inside the
            // database class, not from the scanner's own checks.
            assertTrue(stop.stackTrace.any { it.className.startsWith(JunkDatabase::class.java.name) })
            assertTrue(stop.stackTrace.any { it.className == scanner.javaClass.name && it.methodName == "matchesAll" })
        }
        // Built without a file, the database opens through JunkDatabase_Impl; the rules DAO's query is hidden.
        val db = Room.inMemoryDatabaseBuilder(app, JunkDatabase::class.java).allowMainThreadQueries().build()
        try {
            assertThrows(SQLiteException::class.java) { db.resultMatcherDao().resolveIds(listOf("org.example.game")) }
        } finally {
            db.close()
        }
    }
}
