/*
 * Holds one hot search word as a mutable text field, settable through the constructor.
 */
package app.search.viewmodel

/**
 * 热搜词实体
 */
class SearchQuery() {
    @JvmField var text: String = ""

    constructor(text: String) : this() {
        this.text = text
    }
}
