/*
 * The two scans differ only in the scan type they set. Each one gets a fresh config with an empty
 * rule list.
 */
package app.cleaner.junk.scan.factory

import app.junk.clean.JunkExecutor
import app.resource.core.scan.ScanTask
import app.resource.core.scan.ScanTaskConfig

/**
 * The chat-app junk scans of the WeChat (2) and QQ (4) clean page. Their junk rules (the chat
 * apps' folders) are not in the first commit, so the scans have no rules.
 */
object ScanTaskFactory {
    fun createPrimaryScan(listener: JunkExecutor.SizeListener): ScanTask = create(2)

    fun createSecondaryScan(listener: JunkExecutor.SizeListener): ScanTask = create(4)

    /**
     * Each call builds a new config and a new ScanTask, so callers never share a scan.
     */
    private fun create(type: Int) = ScanTask(ScanTaskConfig().apply {
        setScanType(type)
        setRules(emptyList())
    })
}
