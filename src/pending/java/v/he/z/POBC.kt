/*
 * Declares ComponentHolder, which adds nothing to BaseComponentHolder.
 */
package v.he.z

import app.ui.component.base.BaseComponentHolder

class ComponentHolder : BaseComponentHolder()
