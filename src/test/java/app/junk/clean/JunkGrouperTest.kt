/*
 * Checks JunkGrouper.groupByPackage with two packages installed in Robolectric's package manager
 * and two catalog rules, both for one package. The resulting map follows the order of the given
 * package list. Each group starts with a built entry whose author is the package's
 * FileManager.subDirPath. Its label comes from the rule's app name or, for a package with no rule,
 * from the installed label. The remaining rules follow that first entry.
 */
package app.junk.clean

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.catalog.model.CatalogEntry
import app.storage.FileManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkGrouperTest {

    /**
     * The game package has no rule, so its expected "Game" label can only come from the label
     * registered here.
     */
    private fun install(pkg: String, label: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
    }

    /**
     * Builds a CatalogEntry with id 1 and fixed filler values, so only the app name, package and
     * folder differ between rules.
     */
    private fun rule(app: String, pkg: String, folder: String) =
        CatalogEntry(1L, app, pkg, 0, 0, "", folder, "", 1)

    @Test
    fun rulesAreGroupedByPackageAndAppsWithoutRulesGetTheirOwnFolder() {
        install("com.example.chat", "Chat")
        install("com.example.game", "Game")
        val cache = rule("Chat app", "com.example.chat", "chat/cache")
        // a rule naming the app's own folder is left out: the group's first entry already covers it
        val own = rule("Chat app", "com.example.chat", FileManager.subDirPath("com.example.chat"))

        val groups = JunkGrouper.groupByPackage(listOf("com.example.chat", "com.example.game"), listOf(cache, own))

        assertEquals(listOf("com.example.chat", "com.example.game"), groups.keys.toList())
        val chat = groups.getValue("com.example.chat")
        assertEquals(2, chat.size)
        assertEquals("Chat app" to FileManager.subDirPath("com.example.chat"), chat[0].label to chat[0].author)
        assertEquals(cache, chat[1])
        val game = groups.getValue("com.example.game").single()
        assertEquals("Game" to FileManager.subDirPath("com.example.game"), game.label to game.author)
    }
}
