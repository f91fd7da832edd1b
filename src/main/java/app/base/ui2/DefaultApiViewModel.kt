/*
 * Concrete ApiViewModel that adds nothing, so it can be instantiated directly.
 */
package app.base.ui2

class DefaultApiViewModel : ApiViewModel()
