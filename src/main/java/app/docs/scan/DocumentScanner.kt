/*
 * Walks a user-granted document tree and, for each package, totals the files found under the
 * directory whose document id ends in "/" plus that package name, then reports one Tile per
 * package. scanPackages drives the loop and calls findPackageDirectory, which hands off to
 * scanPackageTree. That method matches child document ids against catalog entries and descends
 * through scanDirectoryTree. Each file found goes to a ResultCollector, which appends the item to
 * a shared list and adds its size into a shared LongRef. The inherited running flag is checked at
 * each level so a scan can stop early.
 */
package app.docs.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.base.ui.common.dialog.DialogBuilder
import app.catalog.model.CatalogEntry
import app.model3.AdEventHandler
import app.model3.MediaItem2
import app.model3.Tile
import app.base.text.TextFallback
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Consumer

class DocumentScanner : ScanTaskBase() {

    /**
     * Runs synchronously over packageFileMap and gives the callback one Tile per package, each
     * carrying token. If running is cleared midway, the method returns at once and skips the final
     * timing log.
     */
    override fun scanPackages(
        packageFileMap: Map<String, List<CatalogEntry>>,
        callback: Consumer<Tile>,
        token: Int
    ) {
        // getAndSet clears the flag while reading it, so a pending skip cancels only this call and
        // the next call scans normally.
        if (skipNext.getAndSet(false)) return
        running.set(true)
        val sTime = System.currentTimeMillis()
        for ((pkgName, files) in packageFileMap) {
            if (!running.get()) return
            val children: MutableList<MediaItem2> = ArrayList<MediaItem2>()
            // The LongRef is shared with ResultCollector, so sizes added deep in the recursion are
            // visible here. It restarts at 0 for each package.
            val bytesRef: Ref.LongRef = Ref.LongRef()
            bytesRef.element = 0L
            val ts = System.currentTimeMillis()
            val scanResults: ResultCollector<String, MediaItem2> =
                ResultCollector<String, MediaItem2>(children, bytesRef)
            val appComponent = DialogBuilder.baseAppComponent
            val ctx = appComponent.context()
            val prefs = ctx.getSharedPreferences(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 237), Context.MODE_PRIVATE)
            val savedUri = prefs.getString(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 153), "")
            // With no saved URI the tree walk is skipped, but the package still gets a Tile with 0
            // bytes and an empty list.
            if (!savedUri.isNullOrEmpty()) {
                try {
                    val dPrefs = DialogBuilder.baseAppComponent.context()
                        .getSharedPreferences(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 86), Context.MODE_PRIVATE)
                    val node = DocumentFile.fromTreeUri(
                        ctx, Uri.parse(dPrefs.getString(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 93), ""))
                    )
                    val targetUri = node?.uri
                    if (targetUri != null) {
                        findPackageDirectory(ctx, targetUri, pkgName, files, scanResults)
                    }
                } catch (e: Exception) {
                    // Any failure while resolving or walking the tree is only logged. Items
                    // gathered before the failure stay in children and are still reported below.
                    Log.d(
                        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 31),
                        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 9) + e.message
                    )
                }
            }
            val iconContext = DialogBuilder.baseAppComponent.context()
            var bmp: Drawable? = null
            // A package that is not installed leaves the icon null instead of dropping the Tile.
            try {
                val packageInfo = iconContext.packageManager.getPackageInfo(pkgName, 0)
                bmp = packageInfo.applicationInfo?.loadIcon(iconContext.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
            }
            val r = ArrayList<MediaItem2>()
            val uris = HashSet<Uri?>()
            val uniq: MutableList<MediaItem2> = ArrayList<MediaItem2>()
            // Keep only the first item for each uri
            for (item in children) {
                // HashSet.add returns false for a uri already seen, so items A(u1), B(u2), C(u1)
                // give [A, B]. bytesRef was summed before this step, so its total still includes
                // C's size.
                if (uris.add(item.uri)) uniq.add(item)
            }
            r.addAll(uniq)
            val logTag = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 58)
            val builder = StringBuilder()
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00OoOOO(byteArrayOf(), 182, builder, pkgName)
            Log.d(
                logTag,
                builder.append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 25))
                    .append(System.currentTimeMillis() - ts)
                    .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 92))
                    .append(bytesRef.element).toString()
            )
            // The total bytes and the de-duplicated list go out together for this package before
            // the loop moves on.
            callback.accept(Tile(token, "", pkgName, bmp, bytesRef.element, null, r, 0))
        }
        Log.d(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 86),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 229) + (System.currentTimeMillis() - sTime) +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 96) + this
        )
    }

    /**
     * Returns whatever the helper writes for s into a fresh builder. findByPackage and
     * scanPackageTree both compare document ids against this result.
     */
    fun decodeText(s: String?): String {
        val builder = StringBuilder()
        return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oo00Oo0O(byteArrayOf(), 137, builder, s)
    }

    /**
     * Only directories directly under the tree root are examined. One whose id equals the fixed
     * prefix plus "/" plus packageName is handed to scanPackageTree. The !! throws if the tree
     * cannot be opened, and scanPackages catches that.
     */
    fun findPackageDirectory(
        ctx: Context,
        rootUri: Uri,
        packageName: String,
        files: List<CatalogEntry>,
        callback: AdEventHandler<String, MediaItem2>
    ) {
        val rootNode = DocumentFile.fromTreeUri(ctx, rootUri)!!
        val children = rootNode.listFiles()
        for (child in children) {
            if (!running.get()) return
            if (child.isDirectory) {
                val name = DocumentsContract.getDocumentId(child.uri)
                if (name == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 164) + "/" + packageName) {
                    Log.d(
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 121),
                        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 59) + packageName
                    )
                    val targetUri = child.uri
                    scanPackageTree(ctx, targetUri, packageName, files, callback)
                }
            }
        }
    }

    /**
     * Returns the first entry, in list order, whose decoded text contains textId as a substring,
     * so an id "X/a" matches an entry decoding to "X/a/b" as well as one decoding to "X/a".
     * Returns null when nothing matches or files is empty.
     */
    fun findByPackage(textId: String, files: List<CatalogEntry>): CatalogEntry? {
        for (entry in files) {
            if (decodeText(
                    TextFallback.textOrFallback(entry)
                ).contains(textId)
            ) {
                return entry
            }
        }
        return null
    }

    /**
     * Forwards to scanDirectoryTree with the same uri, package and entry. textId is not passed on.
     */
    fun scanMatchedDirectory(
        ctx: Context,
        textId: String,
        targetUri: Uri,
        packageName: String,
        file: CatalogEntry,
        callback: AdEventHandler<String, MediaItem2>
    ) {
        val startTime = System.currentTimeMillis()
        val targetNode = DocumentFile.fromTreeUri(ctx, targetUri)
        scanDirectoryTree(ctx, targetUri, packageName, file, callback)
    }

    /**
     * Depth-first walk that reports every file under uri to callback, keyed by packageName and
     * described by the single catalog entry file.
     */
    fun scanDirectoryTree(
        ctx: Context,
        uri: Uri,
        packageName: String,
        file: CatalogEntry,
        callback: AdEventHandler<String, MediaItem2>
    ) {
        if (!running.get()) return
        val root = DocumentFile.fromTreeUri(ctx, uri)!!
        val children = root.listFiles()
        val lenn = root.isDirectory
        var cnt = 0
        // An empty directory is reported as one item with its own length and fixed dimensions 7 by
        // 7, so empty folders still show up in the result.
        if (lenn && children.isEmpty()) {
            callback.accept(
                packageName, buildEntry(
                    7, 7, packageName, file.path, root.name,
                    TextFallback.textOrFallback(file) ?: "", root.length(), uri
                )
            )
        }
        // The count is taken before any file is reported. With 21 subdirectories, even the plain
        // files at this level are dropped; 20 still passes.
        for (c in children) if (c.isDirectory) cnt++
        // Skip directories with too many subdirectories
        if (cnt > 20) return
        for (child in children) {
            val name = DocumentsContract.getDocumentId(child.uri)
            // Files take width and height from the entry, using 0 when either is null, and the
            // entry's text, using "" when it is null.
            if (child.isFile) {
                callback.accept(
                    packageName, buildEntry(
                        file.width ?: 0, file.height ?: 0, packageName, file.path, child.name,
                        TextFallback.textOrFallback(file) ?: "", child.length(), child.uri
                    )
                )
            } else {
                // Recursion has no depth limit other than the running check at the top of each
                // call and the subdirectory cap.
                scanDirectoryTree(ctx, child.uri, packageName, file, callback)
            }
        }
    }

    /**
     * For each child it looks up a catalog entry by document id. An exact match is scanned as a
     * whole, a partial match is descended into, and a child with no entry is ignored. For an entry
     * decoding to "X/a/b", child "X/a" only contains-matches and is entered, and its child "X/a/b"
     * then equals and is scanned. pkg is passed down unchanged, so every item is keyed by the
     * outer package.
     */
    fun scanPackageTree(
        ctx: Context,
        rootUri: Uri,
        pkg: String,
        files: List<CatalogEntry>,
        callback: AdEventHandler<String, MediaItem2>
    ) {
        try {
            val children = DocumentFile.fromTreeUri(ctx, rootUri)!!.listFiles()
            for (child in children) {
                if (!running.get()) return
                Log.d(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 135),
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 82) + child.name +
                        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 177) + child.uri +
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 38) + child.isDirectory
                )
                val pkgName = DocumentsContract.getDocumentId(child.uri)
                Log.d(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 42),
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 224) + pkgName
                )
                val entry = findByPackage(pkgName, files)
                if (entry != null) {
                    // Equality decides between scanning this directory fully and looking one level
                    // deeper for a closer id.
                    if (pkgName == decodeText(TextFallback.textOrFallback(entry))) {
                        Log.d(
                            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 97),
                            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 70) + entry.author +
                                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 121)
                        )
                        scanMatchedDirectory(ctx, pkgName, child.uri, pkg, entry, callback)
                    } else {
                        Log.d(
                            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 236),
                            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50) + entry.author
                        )
                        scanPackageTree(ctx, child.uri, pkg, files, callback)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure ends this level only. A parent call continues its own loop because each
            // recursion level has its own try.
            Log.d(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 112),
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 109) + e.message + "}"
            )
        }
    }

    /**
     * The type parameters are not checked. accept casts the second argument to MediaItem2, so any
     * other type throws ClassCastException back into the walk.
     */
    class ResultCollector<T, O>(list: MutableList<MediaItem2>, ref: Ref.LongRef) : AdEventHandler<T, O> {
        val list: MutableList<MediaItem2>
        val ref: Ref.LongRef

        init {
            this.list = list
            this.ref = ref
        }

        override fun accept(o: T, o2: O) {
            val name = o as String?
            val fl: MediaItem2 = o2 as MediaItem2
            list.add(fl)
            // Adds each item's size into the LongRef shared with scanPackages, giving the running
            // byte total for the package.
            ref.element += fl.size
        }
    }

    companion object {
        init {
            // Runs once when the class is first initialised, before any scan.
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 99)
        }
    }
}
