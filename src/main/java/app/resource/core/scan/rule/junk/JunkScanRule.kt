package app.resource.core.scan.rule.junk

/**
 * The header's junk rule: the junk file scanner in the build (leftover APK files). The apps' junk
 * rule (AppCleaner) waits in pending on the junk database.
 */
typealias JunkScanRule = app.apk.scan.ApkScanner
