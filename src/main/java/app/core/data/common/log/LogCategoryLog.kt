/*
 * Logs under the category name joined directly to the tag: GENERAL with tag "Net" logs as
 * "GENERALNet", with no separator.
 */
package app.core.data.common.log

import app.core.data.common.storage.LogCategory
import app.log.filter.LoggerFactory

fun LogCategory.info(tag: String, message: String?) = LoggerFactory.info(name + tag, message)

fun LogCategory.error(tag: String, message: String?) = LoggerFactory.error(name + tag, message)
