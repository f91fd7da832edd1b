/*
 * Declares an abstract configuration base that adds nothing to CodeLookupTable.
 */
package ad.config

abstract class BaseConfig : CodeLookupTable()
