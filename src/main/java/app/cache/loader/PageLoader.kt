/*
 * Contract for creating, looking up and opening LoadRecord entries and for listing strings by tag
 * and integer field; lookup methods may return null, but createRecord must return a record.
 */
package app.cache.loader

import app.cache.loader.record.LoadRecord

interface PageLoader {
    fun fetchRecord(tag: String, value: String): LoadRecord?
    fun createRecord(key: String, name: String): LoadRecord
    fun findRecord(key: String, pathKey: String): LoadRecord?
    fun listPages(tag: String, field: Int): List<String>
    fun listImages(tag: String, field: Int): List<String>
    fun listThumbs(tag: String, field: Int): List<String>
    fun listFaces(tag: String, field: Int): List<String>
    fun openPage(tag: String, key: String): LoadRecord?
    fun current(): LoadRecord?
}
